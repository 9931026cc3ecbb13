/*
 * Receives the TTAdSdk start result. On failure it posts a call to AdManager2.initSdk, with the
 * same Application and ServiceInfo, onto the main Handler; on success it only logs. initSdk
 * creates a new callback each time, so retries continue for as long as start keeps failing.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkInitCallback implements TTAdSdk.Callback {


    /**
     * Kept so that a retry reuses the Application passed to the failed initSdk call.
     */
    public final Application adContext;

    public final ServiceInfo serviceInfo;

    public SdkInitCallback(Application context, ServiceInfo info) {

        this.adContext = context;
        this.serviceInfo = info;
    }

    /**
     * Re-runs the full initSdk sequence.
     */
    public static final void retryInit(Application context, ServiceInfo info) {

        jwao7R2P.EZSJbu9Ij((Object)context, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        jwao7R2P.EZSJbu9Ij((Object)info, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        AdManager2.INSTANCE.initSdk(context, info);
    }



    @Override
    public void fail(int code, String message) {

        jwao7R2P.EZSJbu9Ij((Object)message, DUSiG.ycJ(new byte[]{}, new byte[]{}));
        AdLogKt.logDebug(DUSiG.ycJ(new byte[]{}, new byte[]{}) + message);
        Handler handler = AdManager2.handlerFrom(AdManager2.INSTANCE);
        Application context = this.adContext;
        ServiceInfo info = this.serviceInfo;

        // Posting with zero delay runs the retry on a later main-loop pass, outside this callback.
        handler.postDelayed(() -> retryInit(context, info), 0L);
    }

    @Override
    public void success() {

        AdLogKt.logDebug(DUSiG.ycJ(new byte[]{}, new byte[]{}));
    }
}
