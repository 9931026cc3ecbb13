/*
 * Receives the accident type value chosen in the dialog opened by onAccidentTypeClick, stores it
 * in the activity's accidentType, and shows one of two fixed texts in the row. The generic invoke
 * unboxes its argument as a Number before handing it on.
 */
package com.dramero.driver.ui.home.activity;

import com.dramero.driver.databinding.ActivityComputeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.ColorUtilsKt;

final class ComputeActivity$AccidentTypeListener
extends Lambda
implements Function1 {
    final ActivityComputeBinding $this_apply;
    final ComputeActivity this$0;

    public final void onAccidentSelected(int type) {
        this.this$0.accidentType = type;
        // Only 0 selects the first text and every other value selects the second; for example, 0
        // gives the first and 1 gives the second.
        if (this.this$0.accidentType == 0) {
            this.$this_apply.carAccidentText.setText("\u5426");
        } else {
            this.$this_apply.carAccidentText.setText("\u662f");
        }
        // The darker color marks the row as answered, matching the other two rows.
        this.$this_apply.carAccidentText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
    }

    @Override
    public Object invoke(Object object) {
        this.onAccidentSelected(((Number) object).intValue());
        return Unit.INSTANCE;
    }

    ComputeActivity$AccidentTypeListener(ComputeActivity computeActivity, ActivityComputeBinding activityComputeBinding) {
        super(1);
        this.this$0 = computeActivity;
        this.$this_apply = activityComputeBinding;
    }
}
