package unnamed;

/**
 * Stand-in for another of the app's hidden-string decoders (the ad layer's files hide their strings behind
 * DUSiG.ycJ(bytes, key)); like StringDecoder it decodes nothing and returns "" (see README).
 */
public final class DUSiG {
    private DUSiG() {
    }

    public static String ycJ(byte[] data, byte[] key) {
        return "";
    }
}
