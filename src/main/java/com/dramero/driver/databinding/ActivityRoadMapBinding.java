/*
 * Holds typed references to the road-condition map screen: the white title bar include, the map
 * view, the map-type switch card, and the zoom-in, zoom-out and locate images. A concrete subclass
 * finds each view in the inflated tree and passes it to the constructor, which only stores it.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * The road-condition map: the map, the map-type switch and the zoom and locate buttons.
 */
public abstract class ActivityRoadMapBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarWhiteBinding titleBarBinding;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final CardView switchCard;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final ImageView subImage;

    @NonNull
    public final ImageView locationImage;

    /**
     * The title bar arrives as a binding object for the white title bar include, not as a view;
     * the other parameters are plain views.
     */
    protected ActivityRoadMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTitleBarWhiteBinding titleBarBinding,
            MapView mapView,
            CardView switchCard,
            ImageView addImage,
            ImageView subImage,
            ImageView locationImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBarBinding;
        this.mapView = mapView;
        this.switchCard = switchCard;
        this.addImage = addImage;
        this.subImage = subImage;
        this.locationImage = locationImage;
    }
}
