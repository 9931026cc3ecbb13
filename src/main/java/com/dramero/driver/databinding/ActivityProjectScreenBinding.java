/*
 * Holds typed references to the screen-cast server screen's views: back button, device name,
 * address and copy texts, the copy and stop buttons, the privacy text and the ad container. There
 * is no included layout, so every field is a plain view found by id. A concrete subclass resolves
 * them and hands them to the constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * The screen-cast server screen: the address to open, copy and stop buttons and the ad container.
 */
public abstract class ActivityProjectScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView webSetText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final ShapeTextView copyNetButton;

    @NonNull
    public final ShapeTextView stopButton;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * The constructor only stores each view and forwards the binding component, root and local
     * field count; it does no lookups and no null checks of its own.
     */
    protected ActivityProjectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage,
            TextView deviceNameText,
            TextView webSetText,
            TextView copyText,
            ShapeTextView copyNetButton,
            ShapeTextView stopButton,
            TextView privacyText,
            FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.deviceNameText = deviceNameText;
        this.webSetText = webSetText;
        this.copyText = copyText;
        this.copyNetButton = copyNetButton;
        this.stopButton = stopButton;
        this.privacyText = privacyText;
        this.adContainer = adContainer;
    }
}
