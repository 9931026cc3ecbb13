/*
 * A no-op singleton passed as the cancel action of SignActivity's draft-save dialog on back press;
 * invoking it only returns Unit.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyCallbackA extends Lambda implements Function0 {
    public static final EmptyCallbackA INSTANCE = new EmptyCallbackA();

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    EmptyCallbackA() {
        super(0);
    }

    public final void invoke_2() {
    }
}
