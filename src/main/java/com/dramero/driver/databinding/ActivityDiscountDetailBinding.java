/*
 * Exposes the views of the discount detail screen as public final fields: a root layout, a list,
 * an included title bar, price and type texts and a buy control. A subclass that has mapped the
 * inflated tree passes them to the protected constructor in a fixed order, and they are never
 * reassigned. Callers reach each view directly from the fields instead of searching the tree.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityDiscountDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a binding, so the included title bar's views are reached through it, and its
   * rebinding runs separately from these plain views.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView bottomPriceText;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ShapeTextView discountTitleText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView subtitleFakePriceText;

  @NonNull
  public final TextView subtitleTypeText;

  @NonNull
  public final TextView topFakePriceText;

  @NonNull
  public final TextView topRightFakePriceText;

  @NonNull
  public final TextView topRightPriceText;

  @NonNull
  public final TextView topTypeText;

  /**
   * Thirteen views follow the three base arguments and are matched by position. Two TextView
   * parameters swapped here would still compile but show text in the wrong view.
   */
  protected ActivityDiscountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, RecyclerView recyclerView,
      IncludeTitleBarBinding titleBar, TextView bottomPriceText, TextView buyButton,
      ShapeTextView discountTitleText, TextView introduceText, TextView subtitleFakePriceText,
      TextView subtitleTypeText, TextView topFakePriceText, TextView topRightFakePriceText,
      TextView topRightPriceText, TextView topTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.bottomPriceText = bottomPriceText;
    this.buyButton = buyButton;
    this.discountTitleText = discountTitleText;
    this.introduceText = introduceText;
    this.subtitleFakePriceText = subtitleFakePriceText;
    this.subtitleTypeText = subtitleTypeText;
    this.topFakePriceText = topFakePriceText;
    this.topRightFakePriceText = topRightFakePriceText;
    this.topRightPriceText = topRightPriceText;
    this.topTypeText = topTypeText;
  }
}
