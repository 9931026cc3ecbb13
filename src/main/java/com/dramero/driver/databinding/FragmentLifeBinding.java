/*
 * Declares the abstract holder for one fragment layout's 38 views as public final typed fields,
 * each assigned once in the constructor. Most of the views come in pairs: 14 RelativeLayout
 * containers, each with its own img*Ad ImageView. Alongside them are one ShapeLinearLayout, one
 * more ImageView, a FrameLayout and seven TextViews. A subclass finds the views and passes them in
 * the constructor's alphabetical parameter order, and callers just read the fields.
 */
package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding keeps the root view, the rebind scheduling and the observed fields; this class
 * adds only the view references.
 */
public abstract class FragmentLifeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAd;

  /**
   * Each img*Ad image has a matching layout* RelativeLayout. In the subclass table the layout
   * takes an odd slot and its image the next even one, for example layout_annual_nspection at 11
   * and img_annual_nspection_ad at 12.
   */
  @NonNull
  public final android.widget.ImageView imgAnnualNspectionAd;

  @NonNull
  public final android.widget.ImageView imgCarWrapAd;

  @NonNull
  public final android.widget.ImageView imgComputerRepairAd;

  @NonNull
  public final android.widget.ImageView imgDeliciousFoodAd;

  @NonNull
  public final android.widget.ImageView imgEletronicRepairAd;

  @NonNull
  public final android.widget.ImageView imgFormaldehydeAd;

  @NonNull
  public final android.widget.ImageView imgHousekeepingAd;

  @NonNull
  public final android.widget.ImageView imgLaundryAd;

  @NonNull
  public final android.widget.ImageView imgMaintenanceAd;

  @NonNull
  public final android.widget.ImageView imgMoveHouseAd;

  @NonNull
  public final android.widget.ImageView imgPhoneRepairAd;

  @NonNull
  public final android.widget.ImageView imgPowerOnAd;

  @NonNull
  public final android.widget.ImageView imgSprayPaintingAd;

  @NonNull
  public final android.widget.ImageView imgWaterAd;

  @NonNull
  public final android.widget.ImageView ivCarLookOverPlay;

  @NonNull
  public final android.widget.RelativeLayout layoutAnnualNspection;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutCarCost;

  @NonNull
  public final android.widget.RelativeLayout layoutCarWrap;

  @NonNull
  public final android.widget.RelativeLayout layoutComputerRepair;

  @NonNull
  public final android.widget.RelativeLayout layoutDeliciousFood;

  @NonNull
  public final android.widget.RelativeLayout layoutEletronicRepair;

  @NonNull
  public final android.widget.RelativeLayout layoutFormaldehyde;

  @NonNull
  public final android.widget.RelativeLayout layoutLifeHousekeeping;

  @NonNull
  public final android.widget.RelativeLayout layoutLifeLaundry;

  @NonNull
  public final android.widget.RelativeLayout layoutLifeMoveHouse;

  @NonNull
  public final android.widget.RelativeLayout layoutMaintenance;

  @NonNull
  public final android.widget.RelativeLayout layoutPhoneRepair;

  @NonNull
  public final android.widget.RelativeLayout layoutPowerOn;

  @NonNull
  public final android.widget.RelativeLayout layoutSprayPainting;

  @NonNull
  public final android.widget.RelativeLayout layoutWater;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvOilFlag;

  /**
   * tvOilPrice0 through tvOilPrice98 are four TextViews in a row with the same type, so two of
   * them can be swapped in the constructor without any compile error.
   */
  @NonNull
  public final android.widget.TextView tvOilPrice0;

  @NonNull
  public final android.widget.TextView tvOilPrice92;

  @NonNull
  public final android.widget.TextView tvOilPrice95;

  @NonNull
  public final android.widget.TextView tvOilPrice98;

  @NonNull
  public final android.widget.TextView tvPrivacyId;

  protected FragmentLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flAd, android.widget.ImageView imgAnnualNspectionAd,
      android.widget.ImageView imgCarWrapAd, android.widget.ImageView imgComputerRepairAd,
      android.widget.ImageView imgDeliciousFoodAd, android.widget.ImageView imgEletronicRepairAd,
      android.widget.ImageView imgFormaldehydeAd, android.widget.ImageView imgHousekeepingAd,
      android.widget.ImageView imgLaundryAd, android.widget.ImageView imgMaintenanceAd,
      android.widget.ImageView imgMoveHouseAd, android.widget.ImageView imgPhoneRepairAd,
      android.widget.ImageView imgPowerOnAd, android.widget.ImageView imgSprayPaintingAd,
      android.widget.ImageView imgWaterAd, android.widget.ImageView ivCarLookOverPlay,
      android.widget.RelativeLayout layoutAnnualNspection,
      com.allen.library.shape.ShapeLinearLayout layoutCarCost,
      android.widget.RelativeLayout layoutCarWrap,
      android.widget.RelativeLayout layoutComputerRepair,
      android.widget.RelativeLayout layoutDeliciousFood,
      android.widget.RelativeLayout layoutEletronicRepair,
      android.widget.RelativeLayout layoutFormaldehyde,
      android.widget.RelativeLayout layoutLifeHousekeeping,
      android.widget.RelativeLayout layoutLifeLaundry,
      android.widget.RelativeLayout layoutLifeMoveHouse,
      android.widget.RelativeLayout layoutMaintenance, android.widget.RelativeLayout layoutPhoneRepair,
      android.widget.RelativeLayout layoutPowerOn,
      android.widget.RelativeLayout layoutSprayPainting, android.widget.RelativeLayout layoutWater,
      android.widget.TextView tvLocation, android.widget.TextView tvOilFlag,
      android.widget.TextView tvOilPrice0, android.widget.TextView tvOilPrice92,
      android.widget.TextView tvOilPrice95, android.widget.TextView tvOilPrice98,
      android.widget.TextView tvPrivacyId) {
    // The parent is set up first; _localFieldCount is the number of observable fields it will
    // track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Only references are stored; no view is copied or checked for null.
    this.flAd = flAd;
    this.imgAnnualNspectionAd = imgAnnualNspectionAd;
    this.imgCarWrapAd = imgCarWrapAd;
    this.imgComputerRepairAd = imgComputerRepairAd;
    this.imgDeliciousFoodAd = imgDeliciousFoodAd;
    this.imgEletronicRepairAd = imgEletronicRepairAd;
    this.imgFormaldehydeAd = imgFormaldehydeAd;
    this.imgHousekeepingAd = imgHousekeepingAd;
    this.imgLaundryAd = imgLaundryAd;
    this.imgMaintenanceAd = imgMaintenanceAd;
    this.imgMoveHouseAd = imgMoveHouseAd;
    this.imgPhoneRepairAd = imgPhoneRepairAd;
    this.imgPowerOnAd = imgPowerOnAd;
    this.imgSprayPaintingAd = imgSprayPaintingAd;
    this.imgWaterAd = imgWaterAd;
    this.ivCarLookOverPlay = ivCarLookOverPlay;
    this.layoutAnnualNspection = layoutAnnualNspection;
    this.layoutCarCost = layoutCarCost;
    this.layoutCarWrap = layoutCarWrap;
    this.layoutComputerRepair = layoutComputerRepair;
    this.layoutDeliciousFood = layoutDeliciousFood;
    this.layoutEletronicRepair = layoutEletronicRepair;
    this.layoutFormaldehyde = layoutFormaldehyde;
    this.layoutLifeHousekeeping = layoutLifeHousekeeping;
    this.layoutLifeLaundry = layoutLifeLaundry;
    this.layoutLifeMoveHouse = layoutLifeMoveHouse;
    this.layoutMaintenance = layoutMaintenance;
    this.layoutPhoneRepair = layoutPhoneRepair;
    this.layoutPowerOn = layoutPowerOn;
    this.layoutSprayPainting = layoutSprayPainting;
    this.layoutWater = layoutWater;
    this.tvLocation = tvLocation;
    this.tvOilFlag = tvOilFlag;
    this.tvOilPrice0 = tvOilPrice0;
    this.tvOilPrice92 = tvOilPrice92;
    this.tvOilPrice95 = tvOilPrice95;
    this.tvOilPrice98 = tvOilPrice98;
    this.tvPrivacyId = tvPrivacyId;
  }
}
