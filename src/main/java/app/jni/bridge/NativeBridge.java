package app.jni.bridge;

import unnamed.StringDecoder2;

public class NativeBridge {

    private static native long a0();

    // Loads the native library whose name is decoded at class initialisation.
    static {
        StringDecoder2.decode(new byte[] {},
                new byte[] {});
        System.loadLibrary(
                StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}));
    }

    public static long nativeValue() {
        return a0();
    }

}
