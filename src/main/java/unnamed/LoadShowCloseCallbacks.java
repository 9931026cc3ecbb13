/*
 * Adapts the load, show and close lambdas from AdManager.loadInterstitial to
 * AdBridge.LoadCallbacks, one lambda per event.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadShowCloseCallbacks implements AdBridge.LoadCallbacks {
    final Function0<Unit> onLoaded;
    final Function0<Unit> onShow;
    final Function0<Unit> onClose;

    LoadShowCloseCallbacks(Function0<Unit> onLoaded, Function0<Unit> onShow , Function0<Unit> onClose){
        this.onLoaded = onLoaded;
        this.onShow = onShow;
        this.onClose = onClose;
    }

    /**
     * Each override runs the interface's default method before the caller's lambda; the lambdas
     * are non-null when built by AdManager, which checks them.
     */
    @Override
    public void onClose() {
        AdBridge.LoadCallbacks.super.onClose();
        onClose.invoke();
    }

    @Override
    public void onLoaded() {
        AdBridge.LoadCallbacks.super.onLoaded();
        onLoaded.invoke();
    }

    @Override
    public void onShow() {
        AdBridge.LoadCallbacks.super.onShow();
        onShow.invoke();
    }

}
