/*
 * Callback that opens SmsLoginActivity from the order page when it is invoked, used when a pay
 * click happens without a logged-in session.
 */
package com.dramero.driver.ui.discount.activity;

import android.content.Intent;

import com.dramero.driver.ui.login.activity.SmsLoginActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StartLoginAction extends Lambda implements Function0 {
    final OrderDetailActivity activity;

    @Override
    public Object invoke() {
        this.startLogin();
        return Unit.INSTANCE;
    }

    public final void startLogin() {
        // The activity is used both as the Context for the Intent and to start it, so the login
        // screen opens on top of the order page.
        activity.startActivity(new Intent(activity, SmsLoginActivity.class));
    }

    StartLoginAction(OrderDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
