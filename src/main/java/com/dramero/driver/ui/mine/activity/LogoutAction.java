/*
 * Confirm callback for the log-out dialog: invoking it calls logout on the activity's
 * PersonActivityViewModel through access$getMViewModel, and the screen closes only once the logout
 * result is observed.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {
    final AccountManagerActivity activity;

    LogoutAction(AccountManagerActivity accountManagerActivity) {
        super(0);
        this.activity = accountManagerActivity;
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        AccountManagerActivity.access$getMViewModel(activity).logout();
    }
}
