/*
 * Lazily builds one shared IdProvider under the class lock and uses it to fetch an identifier
 * string, refusing the main thread and a null context. getIdentifier calls init itself, so callers
 * need not call it first.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class IdentifierHelper {
    public static boolean initialized = false;
    public static IdProvider idProvider = null;

    public static void init(Context context) {
        // Once initialized is true, creation is skipped even if the factory returned null, so a
        // null provider is never retried and every later lookup returns null.
        if (idProvider == null && !initialized) {
            synchronized (IdentifierHelper.class) {
                if (idProvider == null && !initialized) {
                    idProvider = IdProviderFactory.create(context);
                    initialized = true;
                }
            }
        }
    }

    public synchronized static String getIdentifier(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        } else {
            init(context);
            IdProvider provider = idProvider;
            if (provider != null) {
                // Any exception from the provider is swallowed and reported as null, the same as
                // having no provider.
                try {
                    return provider.getId(context);
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
    }
}
