/*
 * Immutable set of text-rendering settings fixed at construction. hashCode mixes only some fields,
 * so styles differing only in letter spacing, background colour, corner radius or boldness hash
 * alike.
 */
package unnamed;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TextStyle {

  public enum Alignment {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER,
  }

  public final String text;
  public final String fontName;
  public final float textSize;
  public final Alignment alignment;
  public final int maxLines;
  public final float lineSpacing;
  public final float letterSpacing;
  @ColorInt public final int textColor;
  @ColorInt public final int backgroundColor;
  public final float cornerRadius;
  public final boolean bold;

  public TextStyle(
      String text,
      String fontName,
      float textSize,
      Alignment alignment,
      int maxLines,
      float lineSpacing,
      float letterSpacing,
      @ColorInt int textColor,
      @ColorInt int backgroundColor,
      float cornerRadius,
      boolean bold) {
    this.text = text;
    this.fontName = fontName;
    this.textSize = textSize;
    this.alignment = alignment;
    this.maxLines = maxLines;
    this.lineSpacing = lineSpacing;
    this.letterSpacing = letterSpacing;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.cornerRadius = cornerRadius;
    this.bold = bold;
  }

  /**
   * Standard 31-multiplier mix; text and fontName must be non-null or this throws. For textSize,
   * result 10 and 14.5 give 310 + 14.5 = 324.5, truncated to 324.
   */
  @Override
  public int hashCode() {
    int result = text.hashCode();
    result = 31 * result + fontName.hashCode();
    // textSize is added as a float before truncating back to int
    result = (int) (31 * result + textSize);
    result = 31 * result + alignment.ordinal();
    result = 31 * result + maxLines;
    // The int bits are sign-extended into a long, so the fold yields the bits when non-negative
    // and their complement when negative; 1.0f contributes 0x3F800000.
    long lineSpacingBits = Float.floatToRawIntBits(lineSpacing);
    result = 31 * result + (int) (lineSpacingBits ^ (lineSpacingBits >>> 32));
    result = 31 * result + textColor;
    return result;
  }
}
