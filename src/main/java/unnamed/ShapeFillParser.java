/*
 * Reads a shape fill from the current JSON object's fields, matched by index in NAMES, into a
 * ShapeFill. Missing fields keep defaults: name and color stay null, hidden and fillEnabled stay
 * false, fillType is 1, and a missing opacity becomes one constant keyframe of 100.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

class ShapeFillParser {

  private static final JsonReader2.Options NAMES = JsonReader2.Options.of(
      "", // 0
      "", // 1
      "", // 2
      "fillEnabled", // 3
      "", // 4
      ""); // 5

  static ShapeFill parseShapeFill(JsonReader2 reader, AnimationLogger logger) throws IOException {
    IntegerKeyframeTrack opacity = null;
    int fillType = 1;
    String name = null;
    ShapeKeyframe color = null;
    boolean hidden = false;
    boolean fillEnabled = false;

    // Fields are read until hasNext is false with no beginObject or endObject here, so the caller
    // must open and close the enclosing object.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = KeyframeParsers.parseColor(reader, logger);
          break;
        case 2:
          opacity = KeyframeParsers.parseInteger(reader, logger);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillType = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (opacity == null) {
      opacity = new IntegerKeyframeTrack(
              Collections.singletonList(new Keyframe2<>(100)));
    }

    // Only fill type 1 maps to WINDING; every other integer, such as 0 or 2, becomes EVEN_ODD.
    Path.FillType fillTypeEnum =
        fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
    return new ShapeFill(name, fillEnabled, fillTypeEnum, color, opacity, hidden);
  }

}
