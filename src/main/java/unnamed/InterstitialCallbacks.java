/*
 * Adapts caller lambdas to AdBridge.FullCallbacks for AdManager.loadAndShow: each override first
 * runs the interface's default method, then invokes one lambda, so any default behaviour always
 * happens before the caller's code.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InterstitialCallbacks implements AdBridge.FullCallbacks {
    final Function0<Unit> onShow;
    final Function0<Unit> inValid;
    final Function0<Unit> onClose;

    InterstitialCallbacks(Function0<Unit> onShow, Function0<Unit> inValid, Function0<Unit> onClose){
        this.onShow = onShow;
        this.inValid = inValid;
        this.onClose = onClose;
    }

    @Override
    public void onClose() {
        AdBridge.FullCallbacks.super.onClose();
        onClose.invoke();
    }

    @Override
    public void onShow() {
        AdBridge.FullCallbacks.super.onShow();
        onShow.invoke();
    }

    /**
     * The bridge's reward event is delivered to the inValid lambda.
     */
    @Override
    public void onReward() {
        AdBridge.FullCallbacks.super.onReward();
        inValid.invoke();
    }
}
