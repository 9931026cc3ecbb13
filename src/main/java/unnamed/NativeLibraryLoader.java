package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibraryLoader {

    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadLibrary(String name) {
        if (loading.compareAndSet(false, true)) {
            System.loadLibrary(name);
            loading.set(false);
        }
    }

}
