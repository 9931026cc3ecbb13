/*
 * Styles the 《用户协议》 segment of the login agreement text with the #FF1954CF color, the same one the
 * privacy link uses. It also attaches a new UserAgreementClickAction bound to the same activity,
 * so tapping the segment opens the user agreement page.
 */
package com.dramero.driver.ui.login.activity;

import kotlin.jvm.functions.Function1;

import unnamed.ColorUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanDsl;
import kotlin.Unit;

final class UserAgreementSpanStyler extends Lambda<Unit> implements Function1<SpanDsl, Unit> {
    final SmsLoginActivity activity;

    UserAgreementSpanStyler(SmsLoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    public void styleUserAgreementSpan(SpanDsl $this$span) {
        Intrinsics.checkNotNullParameter($this$span, "$this$span");
        $this$span.setColor(ColorUtilsKt.parseColor("#FF1954CF", 0, 1, null));
        $this$span.setOnClick(new UserAgreementClickAction(activity));
    }

    public Unit invoke(SpanDsl $this$span) {
        styleUserAgreementSpan($this$span);
        return Unit.INSTANCE;
    }
}
