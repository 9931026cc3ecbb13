/*
 * A deferred save step handed to AdHost.showAdConditional: it keeps the four texts captured at the
 * save click and, when invoked, passes them to the view model's saveInsuranceManage together with
 * the activity's current dates.
 */
package com.dramero.driver.ui.home.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SaveInsuranceAction extends Lambda implements Function0 {
    final ExpireDateActivity activity;
    final String businessAgency;
    final String businessPlate;
    final String trafficAgency;
    final String trafficPlate;

    public final void invokeSave() {
        // The dates are read at call time, so a date picked after the click but before invocation
        // is the one saved.
        ExpireDateActivity.access$getMViewModel(activity).saveInsuranceManage(businessAgency, activity.businessDate, businessPlate, trafficAgency, activity.trafficDate, trafficPlate);
    }

    SaveInsuranceAction(ExpireDateActivity activity, String businessAgency, String businessPlate, String trafficAgency, String trafficPlate) {
        super(0);
        this.activity = activity;
        this.businessAgency = businessAgency;
        this.businessPlate = businessPlate;
        this.trafficAgency = trafficAgency;
        this.trafficPlate = trafficPlate;
    }

    @Override
    public Object invoke() {
        this.invokeSave();
        return Unit.INSTANCE;
    }
}
