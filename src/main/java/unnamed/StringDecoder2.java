package unnamed;

/**
 * Stand-in for the app's hidden-string decoder: the first commit hides some of its own strings behind
 * StringDecoder2.decode(bytes, key); this stand-in decodes nothing and returns "" (see README).
 */
public final class StringDecoder2 {
    private StringDecoder2() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
