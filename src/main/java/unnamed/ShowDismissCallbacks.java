/*
 * Adapts a show lambda and an optional dismiss lambda to AdBridge.ShowCallbacks for banner ads,
 * running the interface default before each lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowDismissCallbacks implements AdBridge.ShowCallbacks {
    final Function0<Unit> onShow;
    final Function0<Unit> onDismiss;

    ShowDismissCallbacks(Function0<Unit> onShow, Function0<Unit> onDismiss) {
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onShow() {
        AdBridge.ShowCallbacks.super.onShow();
        onShow.invoke();
    }

    @Override
    public void onDismiss() {
        AdBridge.ShowCallbacks.super.onDismiss();
        // AdManager.showBanner does not check onDismiss, so a null one means dismissal runs only
        // the default.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
