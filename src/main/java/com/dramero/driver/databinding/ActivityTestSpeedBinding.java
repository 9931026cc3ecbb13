/*
 * Holds typed references to the views of a speed screen: a map, a gauge, speed and limit texts,
 * sound, add, subtract and location images, an operator card, and the binding of an included title
 * bar. A subclass finds these views in an inflated tree, and the constructor stores each one in a
 * final field, so callers reach the views without lookups.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;
import com.dramero.driver.ui.home.widget.ProgressGaugeView;

public abstract class ActivityTestSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imageSound;

  @NonNull
  public final ImageView imageSub;

  @NonNull
  public final CardView layoutOperator;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressGaugeView progressView;

  /**
   * This is the binding of the included title bar layout, not a view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final ShapeTextView tvLimitSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedSetting;

  /**
   * The views arrive already found and cast by the subclass. The four ImageView parameters share a
   * type, so swapping their order would still compile but bind the wrong views.
   */
  protected ActivityTestSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd, ImageView imageLocation, ImageView imageSound, ImageView imageSub,
      CardView layoutOperator, MapView mapView, ProgressGaugeView progressView,
      IncludeTitleBarBinding titleBar, ShapeTextView tvLimitSpeed, TextView tvSpeed,
      TextView tvSpeedSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.imageLocation = imageLocation;
    this.imageSound = imageSound;
    this.imageSub = imageSub;
    this.layoutOperator = layoutOperator;
    this.mapView = mapView;
    this.progressView = progressView;
    this.titleBar = titleBar;
    this.tvLimitSpeed = tvLimitSpeed;
    this.tvSpeed = tvSpeed;
    this.tvSpeedSetting = tvSpeedSetting;
  }
}
