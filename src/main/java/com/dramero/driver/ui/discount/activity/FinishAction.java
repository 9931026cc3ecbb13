/*
 * Callback that closes the order page when invoked; the pay-success dialog receives it, so the
 * page finishes only when the dialog fires it.
 */
package com.dramero.driver.ui.discount.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FinishAction extends Lambda implements Function0 {
    final OrderDetailActivity activity;

    @Override
    public Object invoke() {
        this.finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        activity.finish();
    }

    FinishAction(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
