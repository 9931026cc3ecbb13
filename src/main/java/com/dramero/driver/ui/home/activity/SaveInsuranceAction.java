package com.dramero.driver.ui.home.activity;

import kotlin.jvm.functions.Function0;

import unnamed.CV7gwntx1n;
import unnamed.KI8KwNkoe4;

/**
 * Deferred save passed to the ad host. Text inputs are fixed at creation.
 */
final class SaveInsuranceAction extends CV7gwntx1n implements Function0 {
    final ExpireDateActivity activity;
    final String businessAgency;
    final String businessPlate;
    final String trafficAgency;
    final String trafficPlate;

    public final void invokeSave() {
        // Both dates come from the activity at call time, so a date changed after the save click
        // is the one sent.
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
        return KI8KwNkoe4.ycJ;
    }
}
