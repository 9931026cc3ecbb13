/*
 * Deferred save action handed to AdHost.showAd; when invoked, it sends the form data to the
 * activity's view model. The two strings are fixed at construction, while car type, expiry date
 * and change option are read from the activity at call time.
 */
package com.dramero.driver.ui.home.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SubmitCallback extends Lambda implements Function0 {
   final DriverLicenseManagerActivity activity;
   final String licenseNumber;
   final String caseNumber;

   @Override
   public Object invoke() {
      this.invokeSave();
      return Unit.INSTANCE;
   }

   public final void invokeSave() {
      // The view model receives the car type, licenseNumber, expiry date, change option and
      // caseNumber, in that order.
      DriverLicenseManagerActivity.access$getMViewModel(activity).saveDriverLicenseManage(activity.carType, licenseNumber, activity.expireDate, activity.changeOption, caseNumber);
   }

   SubmitCallback(DriverLicenseManagerActivity activity, String licenseNumber, String caseNumber) {
      super(0);
      this.activity = activity;
      this.licenseNumber = licenseNumber;
      this.caseNumber = caseNumber;
   }
}
