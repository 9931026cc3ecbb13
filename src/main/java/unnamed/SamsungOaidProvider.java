/*
 * Supplies the OAID from the deviceidservice package. isReady checks that the package is
 * installed; dispatch binds to its DeviceIdService through ServiceBinder, with a
 * SamsungIdExtractor reading the identifier for the callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class SamsungOaidProvider implements TaskCallback {
    public final Context context;

    public SamsungOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isReady() {
        // Without a context the package cannot be queried, so the provider reports not ready.
        if (context == null) {
            return false;
        }
        // getPackageInfo throws when the package is absent; the exception is reported and the
        // result is false.
        try {
            return context.getPackageManager()
                    .getPackageInfo("com.samsung.android.deviceidservice",
                            0)
                    != null;
        } catch (Exception e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    @Override
    public final void dispatch(OaidCallback callback) {
        // A missing context or callback returns silently, without binding and without invoking the
        // callback.
        if (context == null || callback == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(
                "com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService"
        );
        // A new extractor is created on each dispatch and handed to ServiceBinder together with
        // the callback.
        ServiceBinder.bind(context, intent, callback, new SamsungIdExtractor());
    }
}
