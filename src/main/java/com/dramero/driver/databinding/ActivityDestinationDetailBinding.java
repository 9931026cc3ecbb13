/*
 * Exposes the views of the destination detail screen as public final fields, including a map view,
 * a list and an included title bar. The protected constructor fills them once. A subclass locates
 * each view in the inflated tree and passes it in positional order, after which callers read the
 * fields directly. titleBar is a binding rather than a view, so its own views are reached through
 * it, and the subclass drives its rebinding.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.amap.api.maps.MapView;

public abstract class ActivityDestinationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final ImageView subImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShapeLinearLayout goThereLayout;

  @NonNull
  public final ShapeLinearLayout navigationLayout;

  @NonNull
  public final CardView operatorCard;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a binding, not a View, so it keeps its own dirty state; the subclass tracks it as
   * observed field 0.
   */
  @NonNull
  public final IncludeTitleBarBinding titleBar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView poiAddressText;

  @NonNull
  public final TextView poiNameText;

  @NonNull
  public final TextView poiScoreText;

  @NonNull
  public final TextView poiTimeText;

  /**
   * The sixteen view arguments are matched by position. The subclass's super call must list its
   * casts in exactly this order, or fields silently receive the wrong views.
   */
  protected ActivityDestinationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImage, ImageView locationImage, ImageView phoneImage,
      ImageView subImage, LinearLayout bottomLayout, ShapeLinearLayout goThereLayout,
      ShapeLinearLayout navigationLayout, CardView operatorCard, MapView mapView,
      RecyclerView recyclerView, IncludeTitleBarBinding titleBar, TextView numberText,
      TextView poiAddressText, TextView poiNameText, TextView poiScoreText, TextView poiTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.locationImage = locationImage;
    this.phoneImage = phoneImage;
    this.subImage = subImage;
    this.bottomLayout = bottomLayout;
    this.goThereLayout = goThereLayout;
    this.navigationLayout = navigationLayout;
    this.operatorCard = operatorCard;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.numberText = numberText;
    this.poiAddressText = poiAddressText;
    this.poiNameText = poiNameText;
    this.poiScoreText = poiScoreText;
    this.poiTimeText = poiTimeText;
  }
}
