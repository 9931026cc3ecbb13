/*
 * Do-nothing callback used as the cancel action of the log-out dialog, so dismissing it starts no
 * work; the single stateless INSTANCE is shared.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpCancelCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCancelCallback INSTANCE = new NoOpCancelCallback();

    NoOpCancelCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
