/*
 * Exposes the views of the discount area screen as public final fields: a top bar with a back
 * image, a header image, a title block and a list. The protected constructor receives them in
 * positional order from a subclass that has already located them, and stores them unchanged for
 * callers to read directly.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiscountAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout serviceTitleLayout;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The seven view arguments are matched against the subclass's casts by position, not by name.
   */
  protected ActivityDiscountAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView backImage, LinearLayout serviceTitleLayout,
      LinearLayout topBarLayout, RecyclerView recyclerView, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.backImage = backImage;
    this.serviceTitleLayout = serviceTitleLayout;
    this.topBarLayout = topBarLayout;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
