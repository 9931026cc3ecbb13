/*
 * Loads a native library by name under a class-wide lock. A nested call on the same thread while a
 * load is running finds the flag set and returns without loading.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibraryLoader {

    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static synchronized void loadLibrary(String name) {
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(name);
            } finally {
                // Reset in finally so that later calls, including retries after a failed load,
                // still proceed.
                loading.set(false);
            }
        }
    }

}
