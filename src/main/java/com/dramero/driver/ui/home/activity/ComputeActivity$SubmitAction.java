/*
 * Holds the deferred submit step passed to AdHost.showAd; when invoked it reads the activity's
 * current vehicle type, accident type and date at that moment and passes them to
 * getDailyOilPrice, with the vehicle label turned into getType's numeric code as a string.
 */
package com.dramero.driver.ui.home.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ComputeActivity$SubmitAction
extends Lambda
implements Function0 {
    final ComputeActivity this$0;

    public final void submit() {
        // For example, a vehicle label for which getType returns 6 is sent as "6".
        ComputeActivity.access$getMViewModel(this.this$0).getDailyOilPrice(String.valueOf(this.this$0.getType(this.this$0.vehicleType)), this.this$0.accidentType, this.this$0.selectedDate);
    }

    @Override
    public Object invoke() {
        this.submit();
        return Unit.INSTANCE;
    }

    ComputeActivity$SubmitAction(ComputeActivity computeActivity) {
        super(0);
        this.this$0 = computeActivity;
    }
}
