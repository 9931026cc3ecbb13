/*
 * Gives typed access to the views of a cost screen. These are a calendar with previous-month and
 * next-month buttons and a date text; total, month and today fee texts; four category rows (oil,
 * baoyang, maintance, other), each with its own image; a list; an empty layout; a title; and a
 * back button. A subclass finds these views, and the constructor only stores them in final fields.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;

public abstract class ActivityTotalCostCarBinding extends ViewDataBinding {
  @NonNull
  public final Miui10Calendar calendar;

  @NonNull
  public final ImageView baoyangPlayerImage;

  @NonNull
  public final ImageView maintancePlayerImage;

  @NonNull
  public final ImageView oilPlayerImage;

  @NonNull
  public final ImageView otherPlayerImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView lastMonthButton;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final RelativeLayout baoyangLayout;

  /**
   * Kept separate from recyclerView. It is typed as a LinearLayout, unlike the four RelativeLayout
   * rows.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout maintanceLayout;

  @NonNull
  public final RelativeLayout oilLayout;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView allFeeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView monthFeeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView todayFeeText;

  /**
   * Parameters arrive in the order the subclass casts them, not in on-screen order. With seven
   * ImageViews, four RelativeLayouts and five TextViews, a reordering still compiles but binds the
   * wrong views, for example swapping oilPlayerImage and otherPlayerImage.
   */
  protected ActivityTotalCostCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Miui10Calendar calendar, ImageView baoyangPlayerImage, ImageView maintancePlayerImage,
      ImageView oilPlayerImage, ImageView otherPlayerImage, ImageView backButton,
      ImageView lastMonthButton, ImageView nextMonthButton, RelativeLayout baoyangLayout,
      LinearLayout emptyLayout, RelativeLayout maintanceLayout, RelativeLayout oilLayout,
      RelativeLayout otherLayout, RecyclerView recyclerView, TextView allFeeText, TextView dateText,
      TextView monthFeeText, TextView titleText, TextView todayFeeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.baoyangPlayerImage = baoyangPlayerImage;
    this.maintancePlayerImage = maintancePlayerImage;
    this.oilPlayerImage = oilPlayerImage;
    this.otherPlayerImage = otherPlayerImage;
    this.backButton = backButton;
    this.lastMonthButton = lastMonthButton;
    this.nextMonthButton = nextMonthButton;
    this.baoyangLayout = baoyangLayout;
    this.emptyLayout = emptyLayout;
    this.maintanceLayout = maintanceLayout;
    this.oilLayout = oilLayout;
    this.otherLayout = otherLayout;
    this.recyclerView = recyclerView;
    this.allFeeText = allFeeText;
    this.dateText = dateText;
    this.monthFeeText = monthFeeText;
    this.titleText = titleText;
    this.todayFeeText = todayFeeText;
  }
}
