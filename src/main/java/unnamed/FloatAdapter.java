/*
 * Stateless singleton that reads a float from a TokenReader through ReaderValues and multiplies it
 * by the given scale.
 */
package unnamed;

import java.io.IOException;

public class FloatAdapter implements ScaledReader<Float> {
    public static final FloatAdapter INSTANCE = new FloatAdapter();

    private FloatAdapter() {

    }

    @Override
    public Float readScaled(
            TokenReader field, float scale) throws IOException {
        return ReaderValues.floatValue(field) * scale;
    }
}
