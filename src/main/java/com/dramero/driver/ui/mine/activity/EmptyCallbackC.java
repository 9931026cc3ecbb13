/*
 * A no-op singleton passed as the cancel action of the delete confirmation dialog, so cancelling
 * keeps both the stored entry and the screen.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCallbackC extends Lambda implements Function0 {
    public static final EmptyCallbackC INSTANCE = new EmptyCallbackC();

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    EmptyCallbackC() {
        super(0);
    }

    public final void invoke_2() {
    }
}
