/*
 * Exposes the views of the discount area detail screen as public final fields: its price, type and
 * introduction texts, a buy button, a button row and an included title bar. A subclass locates
 * each view in the inflated tree and hands it to the protected constructor in a fixed order, after
 * which the fields stay fixed. Prices come in pairs such as bottomPriceText and
 * bottomFakePriceText; each is a separate view the caller fills.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityDiscountAreaDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutButton;

  /**
   * A child binding rather than a view; its own views and pending state are reached through it.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView bottomFakePriceText;

  @NonNull
  public final TextView bottomPriceText;

  @NonNull
  public final ShapeTextView buyButton;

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
   * Thirteen view arguments follow the three base ones. The subclass passes them by position, so
   * any reorder here needs the same reorder in its super call.
   */
  protected ActivityDiscountAreaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutButton, IncludeTitleBarBinding titleBar,
      TextView bottomFakePriceText, TextView bottomPriceText, ShapeTextView buyButton,
      ShapeTextView discountTitleText, TextView introduceText, TextView subtitleFakePriceText,
      TextView subtitleTypeText, TextView topFakePriceText, TextView topRightFakePriceText,
      TextView topRightPriceText, TextView topTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButton = layoutButton;
    this.titleBar = titleBar;
    this.bottomFakePriceText = bottomFakePriceText;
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
