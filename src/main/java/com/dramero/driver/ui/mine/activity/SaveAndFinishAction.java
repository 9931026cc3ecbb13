/*
 * Stores the entry built from SignActivity's text field and selectedImages under the activity's
 * place id, then closes the screen. onSubmitClicked passes it as a callback argument to the
 * interstitial ad call.
 */
package com.dramero.driver.ui.mine.activity;

import com.dramero.driver.databinding.ActivitySignBinding;
import com.dramero.driver.repository.bean.SignBean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.PlaceSignStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SaveAndFinishAction extends Lambda implements Function0 {
    final SignActivity activity;
    final ActivitySignBinding binding;

    SaveAndFinishAction(SignActivity activity, ActivitySignBinding binding) {
        super(0);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        PlaceSignStore placeSignStore = PlaceSignStore.INSTANCE;
        String mPlaceId = this.activity.getMPlaceId();
        Intrinsics.checkNotNullExpressionValue(mPlaceId, "mPlaceId");
        String mPlaceId2 = this.activity.getMPlaceId();
        Intrinsics.checkNotNullExpressionValue(mPlaceId2, "mPlaceId");
        // The place id is both the store key and SignBean's first field, and the last argument is
        // false, as in onSaveClicked.
        placeSignStore.putSign(mPlaceId, new SignBean(mPlaceId2, this.binding.e1.getText().toString(), this.activity.selectedImages, false));
        this.activity.finish();
    }
}
