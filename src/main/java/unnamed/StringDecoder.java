package unnamed;

/**
 * Stand-in for the app's hidden-string decoder: the first commit hides some of its own strings behind
 * StringDecoder.decode(bytes, key); this stand-in decodes nothing and returns "" (see README).
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
