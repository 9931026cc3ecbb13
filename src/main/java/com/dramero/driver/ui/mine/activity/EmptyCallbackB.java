/*
 * A no-op singleton passed as the cancel action of the save-on-exit dialog for an existing entry,
 * so cancelling changes nothing.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCallbackB extends Lambda implements Function0 {
    public static final EmptyCallbackB INSTANCE = new EmptyCallbackB();

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    EmptyCallbackB() {
        super(0);
    }

    public final void invoke_2() {
    }
}
