package unnamed;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public final class ColorUtilsKt {

   public static final int parseColorOrElse(String value, int defaultColor) {
      Intrinsics.checkNotNullParameter(value, "<this>");

      try {
         return Color.parseColor(value);
      } catch (Exception e) {
         return defaultColor;
      }
   }

   // Falls back to -1 when bit 0 of the mask marks the default color as omitted
   public static int parseColor(String value, int defaultColor, int mask, Object marker) {
      int color;
      if ((mask & 1) != 0) {
         color = -1;
      } else {
         color = defaultColor;
      }

      return parseColorOrElse(value, color);
   }

   // The same call under the name Kotlin gives its default-argument form.
   public static int parseColor$default(String value, int defaultColor, int mask, Object marker) {
      return parseColor(value, defaultColor, mask, marker);
   }

}
