/*
 * Keeps typed references to the six views of a timer screen: hour, minute and second texts, plus
 * back, restart and start images. A subclass finds the views, and the constructor stores each one
 * in a final field.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final ImageView restartView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView startView;

  /**
   * The parameter order must match the subclass's casts. restartView and startView share a type,
   * so swapping them would compile without any error.
   */
  protected ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView hourText, TextView minuteText, ImageView restartView,
      TextView secondText, ImageView startView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.restartView = restartView;
    this.secondText = secondText;
    this.startView = startView;
  }
}
