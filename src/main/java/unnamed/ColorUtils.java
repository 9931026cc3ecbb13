package unnamed;

public class ColorUtils {
    /**
     * Converts a linear channel value back to gamma-encoded sRGB.
     */
    private static float encodeSrgb(float x) {
        // Below 0.0031308 the curve is a straight 12.92 scale; above it, the 1/2.4 power segment
        // applies.
        return (float) (x <= 0.0031308f ? x * 12.92f : 1.055f * Math.pow(x, 1 / 2.4f) - 0.055f);
    }

    /**
     * Converts a gamma-encoded sRGB channel value to linear.
     */
    private static float decodeSrgb(float x) {
        return (float) (x <= 0.04045f ? x / 12.92f : Math.pow((x + 0.055f) / 1.055f, 2.4f));
    }

    /**
     * Interpolate between two colors in linear sRGB space; alpha is interpolated directly.
     *
     * @param t value between 0.0 and 1.0
     * @param c0 starting color in sRGB32 format
     * @param c1 ending color in sRGB32 format
     * @return interpolated color in sRGB32 format
     */
    public static int interpolateColor(float t, int c0, int c1) {
        // Equal colors return unchanged, with no rounding from the round trip.
        if (c0 == c1)
            return c0;

        // Channels are unpacked in ARGB order: alpha in bits 24-31, then red, green and blue.
        float r0 = ((c0 >> 16) & 255) / 255f;
        float g0 = ((c0 >> 8) & 255) / 255f;
        float b0 = ((c0) & 255) / 255f;
        float a0 = ((c0 >> 24) & 255) / 255f;

        r0 = decodeSrgb(r0);
        g0 = decodeSrgb(g0);
        b0 = decodeSrgb(b0);

        float r1 = ((c1 >> 16) & 255) / 255f;
        float g1 = ((c1 >> 8) & 255) / 255f;
        float b1 = ((c1) & 255) / 255f;
        float a1 = ((c1 >> 24) & 255) / 255f;

        r1 = decodeSrgb(r1);
        g1 = decodeSrgb(g1);
        b1 = decodeSrgb(b1);

        // t is not clamped; keep it in 0..1 so each channel rounds into a single byte. At t = 0.5
        // from black to white, linear 0.5 encodes to 0.735, giving 188, not 128.
        float r = r0 + (r1 - r0) * t;
        float g = g0 + (g1 - g0) * t;
        float b = b0 + (b1 - b0) * t;
        float a = a0 + (a1 - a0) * t;

        r = encodeSrgb(r);
        g = encodeSrgb(g);
        b = encodeSrgb(b);

        // Alpha goes into the top byte, so an opaque result is a negative int.
        return (Math.round(a * 255) << 24) |
                (Math.round(r * 255) << 16) |
                (Math.round(g * 255) << 8) |
                (Math.round(b * 255));
    }
}
