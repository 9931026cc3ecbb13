/*
 * Confirm callback for the deregister dialog: invoking it calls unregister on the activity's view
 * model through access$getMViewModel, using the activity it was built with.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeregisterAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountManagerActivity activity;

    DeregisterAction(AccountManagerActivity accountManagerActivity) {
        super(0);
        this.activity = accountManagerActivity;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        AccountManagerActivity.access$getMViewModel(activity).unregister();
    }
}
