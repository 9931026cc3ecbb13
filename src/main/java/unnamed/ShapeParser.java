/*
 * Reads the fields of one shape object from a JSON stream into a ShapeModel. Each field name is
 * mapped to an index through the preset options, and the matching sub-parser reads its value. The
 * loop reads only fields until hasNext is false, so the caller must open and close the enclosing
 * object.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

class ShapeParser {
    /**
     * The order of these options fixes the case indexes used in parse, so reordering them changes
     * which value goes to which field.
     */
    private static JsonReader2.ReaderOptions NAMES = JsonReader2.ReaderOptions.of("", "", "", "", "");

    static ShapeModel parse(JsonReader2 reader, AnimationLogger logger) throws IOException {
        String name = null;
        AnimatableValue<PointF, PointF> position = null;
        ColorKeyframes color = null;
        AnimatableFloat width = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // Any name not in the options, and any index past 4, is skipped, so unknown keys do
            // not break parsing.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PositionParser.parsePosition(reader, logger);
                    break;
                case 2:
                    color = KeyframeParsers.parseColorKeyframes(reader, logger);
                    break;
                case 3:
                    width = KeyframeParsers.parseScalarValue(reader, logger);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        // Fields that never appeared stay null, and hidden stays false, so the model must accept
        // missing parts.
        return new ShapeModel(name, position, color, width, hidden);
    }
}
