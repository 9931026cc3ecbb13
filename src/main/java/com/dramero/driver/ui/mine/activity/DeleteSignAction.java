/*
 * Confirm action of SignActivity's delete dialog: it removes the entry stored under the activity's
 * place id from PlaceSignStore, then finishes the activity.
 */
package com.dramero.driver.ui.mine.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.PlaceSignStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class DeleteSignAction extends Lambda implements Function0 {
    final SignActivity activity;

    DeleteSignAction(SignActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        PlaceSignStore placeSignStore = PlaceSignStore.INSTANCE;
        String mPlaceId = this.activity.getMPlaceId();
        // The id comes from getMPlaceId, which gives an empty string rather than null, so this
        // check passes.
        Intrinsics.checkNotNullExpressionValue(mPlaceId, "mPlaceId");
        placeSignStore.removeSign(mPlaceId);
        this.activity.finish();
    }
}
