/*
 * Declares the abstract holder for one fragment layout's 36 views as public final typed fields,
 * each set once by the constructor and not changed after. A subclass finds the views, casts them
 * and passes them in, and callers then read the fields directly instead of looking views up by id.
 * The constructor takes the views by position in alphabetical field order, so a subclass must pass
 * them in exactly that order.
 */
package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding owns the root view, the rebind scheduling and the local field count handed up by
 * the constructor. This class adds only the view references.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flAd;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flData;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flData1;

  @NonNull
  public final android.widget.ImageView imgPlayerCheckUp;

  @NonNull
  public final android.widget.ImageView imgPlayerDriver;

  @NonNull
  public final android.widget.ImageView imgPlayerParkingMeter;

  @NonNull
  public final android.widget.ImageView imgPlayerReminder;

  @NonNull
  public final android.widget.ImageView ivHomeWeather;

  @NonNull
  public final android.widget.RelativeLayout layoutCompute;

  @NonNull
  public final android.widget.RelativeLayout layoutDriverLicenseManager;

  @NonNull
  public final android.widget.RelativeLayout layoutExpireDate;

  @NonNull
  public final android.widget.LinearLayout layoutRoadCondition;

  @NonNull
  public final android.widget.LinearLayout layoutTestSpeed;

  @NonNull
  public final android.widget.RelativeLayout layoutTimer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutWeather;

  @NonNull
  public final android.widget.LinearLayout llCity;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout sllNoTrafficData;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout sllTraffic;

  @NonNull
  public final com.google.android.material.tabs.TabLayout toolbar;

  @NonNull
  public final android.widget.TextView tvAiringBrief;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvDay1;

  @NonNull
  public final android.widget.TextView tvDressingBrief;

  @NonNull
  public final android.widget.TextView tvFishingBrief;

  @NonNull
  public final android.widget.TextView tvFluBrief;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvMorningSportBrief;

  @NonNull
  public final android.widget.TextView tvPrivacyId;

  @NonNull
  public final android.widget.TextView tvTemperature;

  @NonNull
  public final android.widget.TextView tvTrafficInfo;

  @NonNull
  public final android.widget.TextView tvTravelBrief;

  @NonNull
  public final android.widget.TextView tvUmbrellaBrief;

  @NonNull
  public final android.widget.TextView tvUvBrief;

  @NonNull
  public final android.widget.TextView tvWeather;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flAd, com.google.android.flexbox.FlexboxLayout flData,
      com.google.android.flexbox.FlexboxLayout flData1, android.widget.ImageView imgPlayerCheckUp,
      android.widget.ImageView imgPlayerDriver, android.widget.ImageView imgPlayerParkingMeter,
      android.widget.ImageView imgPlayerReminder, android.widget.ImageView ivHomeWeather,
      android.widget.RelativeLayout layoutCompute,
      android.widget.RelativeLayout layoutDriverLicenseManager,
      android.widget.RelativeLayout layoutExpireDate,
      android.widget.LinearLayout layoutRoadCondition,
      android.widget.LinearLayout layoutTestSpeed, android.widget.RelativeLayout layoutTimer,
      androidx.constraintlayout.widget.ConstraintLayout layoutWeather,
      android.widget.LinearLayout llCity,
      com.allen.library.shape.ShapeLinearLayout sllNoTrafficData,
      com.allen.library.shape.ShapeLinearLayout sllTraffic,
      com.google.android.material.tabs.TabLayout toolbar, android.widget.TextView tvAiringBrief,
      android.widget.TextView tvCity, android.widget.TextView tvDay, android.widget.TextView tvDay1,
      android.widget.TextView tvDressingBrief, android.widget.TextView tvFishingBrief,
      android.widget.TextView tvFluBrief, android.widget.TextView tvLocation,
      android.widget.TextView tvMorningSportBrief, android.widget.TextView tvPrivacyId,
      android.widget.TextView tvTemperature, android.widget.TextView tvTrafficInfo,
      android.widget.TextView tvTravelBrief,
      android.widget.TextView tvUmbrellaBrief, android.widget.TextView tvUvBrief,
      android.widget.TextView tvWeather, androidx.viewpager2.widget.ViewPager2 vp2) {
    // The parent is set up first; _localFieldCount sizes its table of observed fields, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Only references are assigned; no view is copied or checked.
    this.flAd = flAd;
    this.flData = flData;
    this.flData1 = flData1;
    this.imgPlayerCheckUp = imgPlayerCheckUp;
    this.imgPlayerDriver = imgPlayerDriver;
    this.imgPlayerParkingMeter = imgPlayerParkingMeter;
    this.imgPlayerReminder = imgPlayerReminder;
    this.ivHomeWeather = ivHomeWeather;
    this.layoutCompute = layoutCompute;
    this.layoutDriverLicenseManager = layoutDriverLicenseManager;
    this.layoutExpireDate = layoutExpireDate;
    this.layoutRoadCondition = layoutRoadCondition;
    this.layoutTestSpeed = layoutTestSpeed;
    this.layoutTimer = layoutTimer;
    this.layoutWeather = layoutWeather;
    this.llCity = llCity;
    this.sllNoTrafficData = sllNoTrafficData;
    this.sllTraffic = sllTraffic;
    this.toolbar = toolbar;
    this.tvAiringBrief = tvAiringBrief;
    this.tvCity = tvCity;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvDressingBrief = tvDressingBrief;
    this.tvFishingBrief = tvFishingBrief;
    this.tvFluBrief = tvFluBrief;
    this.tvLocation = tvLocation;
    this.tvMorningSportBrief = tvMorningSportBrief;
    this.tvPrivacyId = tvPrivacyId;
    this.tvTemperature = tvTemperature;
    this.tvTrafficInfo = tvTrafficInfo;
    this.tvTravelBrief = tvTravelBrief;
    this.tvUmbrellaBrief = tvUmbrellaBrief;
    this.tvUvBrief = tvUvBrief;
    this.tvWeather = tvWeather;
    this.vp2 = vp2;
  }
}
