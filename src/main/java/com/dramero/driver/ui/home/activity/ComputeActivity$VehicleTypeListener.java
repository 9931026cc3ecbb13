/*
 * Receives the vehicle type label chosen in the dialog opened by onVehicleTypeClick, stores it in
 * the activity's vehicleType so onSubmitClick and ComputeActivity$SubmitAction can read it, and
 * shows it in the row with a darker text color. The generic invoke casts its argument to String
 * and returns Unit.
 */
package com.dramero.driver.ui.home.activity;

import com.dramero.driver.databinding.ActivityComputeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.ColorUtilsKt;

final class ComputeActivity$VehicleTypeListener
extends Lambda
implements Function1 {
    final ActivityComputeBinding $this_apply;
    final ComputeActivity this$0;

    public final void invoke(String it) {
        // Any string is stored as given; getType maps labels it does not recognise to 3 at submit
        // time.
        this.this$0.vehicleType = it;
        this.$this_apply.carTypeText.setText(this.this$0.vehicleType);
        this.$this_apply.carTypeText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((String) object);
        return Unit.INSTANCE;
    }

    ComputeActivity$VehicleTypeListener(ComputeActivity computeActivity, ActivityComputeBinding activityComputeBinding) {
        super(1);
        this.this$0 = computeActivity;
        this.$this_apply = activityComputeBinding;
    }
}
