/*
 * Receives the car type chosen in the dialog and writes it both to the activity's carType and to
 * the label, so that submit validation sees the choice.
 */
package com.dramero.driver.ui.home.activity;

import com.dramero.driver.databinding.ActivityDriverLicenseManagerBinding;

import kotlin.jvm.functions.Function1;

import unnamed.ColorUtilsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CarTypeCallback extends Lambda implements Function1 {
   final DriverLicenseManagerActivity activity;
   final ActivityDriverLicenseManagerBinding binding;

    @Override
    public Object invoke(Object value) {
        // The cast expects the dialog to deliver a String, and Unit is returned to satisfy
        // Function1.
        invoke((String)value);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // Updating carType also makes this the value the dialog is given the next time it opens.
        activity.carType = it;
        binding.carTypeText.setText(it);
        binding.carTypeText.setTextColor(ColorUtilsKt.parseColor("#333333", 0, 1, (Object)null));
    }

    CarTypeCallback(DriverLicenseManagerActivity activity, ActivityDriverLicenseManagerBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }
}
