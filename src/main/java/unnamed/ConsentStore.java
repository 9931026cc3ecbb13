/*
 * Keeps one store per key id and reads and writes two boolean flags through SdkPrefs under that
 * key. Both readers parse the stored text with Boolean.parseBoolean, which is true only for a
 * case-insensitive "true", so a missing value reads as false.
 */
package unnamed;

import android.content.Context;

import com.amap.api.col._3nsl.iNsGk9sK;

import java.util.HashMap;
import java.util.Map;

public final class ConsentStore {
    private iNsGk9sK key;

    private ConsentStore(final iNsGk9sK key) {
        this.key = key;
    }

    public static ConsentStore getInstance(final iNsGk9sK key) {
        // Cached by key.ycJ(), so a later call with another key object that has the same ycJ()
        // reuses the store built around the first key.
        if (InstanceCache.instances.get(key.ycJ()) == null) {
            InstanceCache.instances.put(key.ycJ(), new ConsentStore(key));
        }
        return InstanceCache.instances.get(key.ycJ());
    }

    public final boolean readOptIn(final Context ctx) {
        final String value = SdkPrefs.read(ctx, key, "scisf");
        try {
            return Boolean.parseBoolean(value);
        } catch (final Throwable ignored) {

        }
        return true;
    }

    public final void saveConsent(final Context ctx, final boolean consent, final boolean optIn) {
        SdkPrefs.write(ctx, key, "sckey", String.valueOf(consent));
        // The second flag is written only when consent is true, so a refusal leaves any earlier
        // opt-in value untouched.
        if (consent) {
            SdkPrefs.write(ctx, key, "scisf", String.valueOf(optIn));
        }
    }

    public final boolean readConsent(final Context ctx) {
        final String value = SdkPrefs.read(ctx, key, "sckey");
        try {
            return Boolean.parseBoolean(value);
        } catch (final Throwable ignored) {

        }
        return false;
    }

    static final class InstanceCache {
        public static Map<String, ConsentStore> instances = new HashMap<>();
    }
}
