/*
 * Holds typed references to a web screen's views: a title bar layout with back and close images
 * and a title text, a progress bar, and the root layout. A subclass finds the views, and the
 * constructor stores each one in a final field.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is the root of the layout, exposed publicly. The subclass uses this field to clear the
   * root's tag.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBarLayout, ImageView backButton, ImageView closeButton,
      LinearLayout rootLayout, ProgressBar progressBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarLayout = titleBarLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
