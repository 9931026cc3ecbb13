/*
 * Parses an animation position from a JSON object, either as one keyframed point value or as
 * separate x and y scalar values. Fields are matched by index in NAMES; a string in the x or y
 * slot is skipped and counted as an expression, which only produces a warning. Parsed keyframes
 * take precedence over any x and y; otherwise a SplitPositionValue is built from x and y, either
 * of which may still be null.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PositionParser {

  private static final JsonReader2.Options NAMES =
      JsonReader2.Options.of("", "", "");


  static AnimatableValue<PointF, PointF> parsePosition(
      JsonReader2 reader, AnimationLogger logger) throws IOException {
    KeyframesList keyframes = null;
    AnimatableFloat x = null;
    AnimatableFloat y = null;

    boolean hasExpression = false;

    reader.beginObject();
    // Unrecognised fields fall to the default branch, which skips both name and value, so extra
    // keys do not disturb parsing.
    while (reader.peek() != JsonReader2.JsonToken.END_OBJECT) {
      switch (reader.selectName(NAMES)) {
        case 0:
          keyframes = parseKeyframes(reader, logger);
          break;
        case 1:
          if (reader.peek() == JsonReader2.JsonToken.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            x = KeyframeParsers.parseScalarValue(reader, logger);
          }
          break;
        case 2:
          if (reader.peek() == JsonReader2.JsonToken.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            y = KeyframeParsers.parseScalarValue(reader, logger);
          }
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    if (hasExpression) {
      logger.addWarning("Lottie doesn't support expressions.");
    }

    // Returning here discards any x or y read from the same object.
    if (keyframes != null) {
      return keyframes;
    }
    return new SplitPositionValue(x, y);
  }

  public static KeyframesList parseKeyframes(JsonReader2 reader,
      AnimationLogger logger) throws IOException {
    List<Keyframe2<PointF>> keyframes = new ArrayList<>();
    // An array is read as a list of keyframes and then passed to KeyframeUtils.setEndFrames; any
    // other token is read as one point scaled by ParseOptions.dpScale() and wrapped in a single
    // keyframe.
    if (reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(PathKeyframeParser.parse(reader, logger));
      }
      reader.endArray();
      KeyframeUtils.setEndFrames(keyframes);
    } else {
      keyframes.add(new Keyframe2<>(
          JsonUtils.jsonToPoint(reader, ParseOptions.dpScale())));
    }

    return new KeyframesList(keyframes);
  }
}
