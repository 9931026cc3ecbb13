/*
 * Exposes the views of the compute screen as public final fields, so callers reach them without
 * searching the tree. A subclass locates each view in the inflated tree and hands it to the
 * protected constructor, and the references never change after that. The base ViewDataBinding
 * receives the binding component, the root and the observed-field count, and runs the rebinding
 * cycle.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityComputeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carAccidentImage;

  @NonNull
  public final ImageView carTypeImage;

  @NonNull
  public final ImageView dateImage;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ShapeLinearLayout queryLayout;

  @NonNull
  public final TextView carAccidentText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View view;

  /**
   * Views are matched to these parameters by position, not by name. Two ImageView arguments
   * swapped in the subclass's super call would still compile but bind the wrong views.
   */
  protected ActivityComputeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carAccidentImage, ImageView carTypeImage, ImageView dateImage,
      ImageView playerImage, ImageView backImage, ShapeLinearLayout queryLayout,
      TextView carAccidentText, TextView carTypeText, TextView dateText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carAccidentImage = carAccidentImage;
    this.carTypeImage = carTypeImage;
    this.dateImage = dateImage;
    this.playerImage = playerImage;
    this.backImage = backImage;
    this.queryLayout = queryLayout;
    this.carAccidentText = carAccidentText;
    this.carTypeText = carTypeText;
    this.dateText = dateText;
    this.view = view;
  }
}
