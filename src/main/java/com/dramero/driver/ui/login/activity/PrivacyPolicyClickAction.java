/*
 * Opens the privacy policy page in WebViewActivity when the privacy link in the login agreement
 * text is tapped. The URL comes from the shared AdConfig, and the page is launched from the login
 * activity this action was built with.
 */
package com.dramero.driver.ui.login.activity;

import com.dramero.driver.ui.web.WebViewActivity;

import kotlin.jvm.functions.Function0;

import unnamed.AdConfig;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PrivacyPolicyClickAction extends Lambda<Unit> implements Function0<Unit> {
    final SmsLoginActivity activity;

    PrivacyPolicyClickAction(SmsLoginActivity activity) {
        super(0);
        this.activity = activity;
    }

    public void invokeAction() {
        WebViewActivity.Companion.start(activity.requireActivity(),
                AdConfig.INSTANCE.getConfig().getPrivacyPolicyUrl());
    }

    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
