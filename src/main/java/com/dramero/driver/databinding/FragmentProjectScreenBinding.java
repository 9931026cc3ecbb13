/*
 * Holds typed references to eight views of the screen-cast layout, set once by
 * FragmentProjectScreenBindingImpl through the protected constructor. Two of the fields are
 * LinearLayout panels. rootFrame is a FrameLayout that sits inside the layout rather than being
 * its root; the actual root is a LinearLayout that the subclass keeps privately.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The screen-cast tab: the Wi-Fi line, the start button, the steps panel and the banner container.
 */
public abstract class FragmentProjectScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView privacyId;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final ImageView player;

    @NonNull
    public final TextView projection;

    /**
     * A LinearLayout rather than a single view, so a whole group can be shown or hidden through
     * this one reference.
     */
    @NonNull
    public final LinearLayout projectionLayout;

    @NonNull
    public final TextView wifi;

    @NonNull
    public final LinearLayout projectionStepLayout;

    /**
     * Despite its name this is the child view mapped to slot 8, not the root view of the layout.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The eight view parameters follow the order of slots 1 to 8 in
     * FragmentProjectScreenBindingImpl.
     */
    protected FragmentProjectScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView privacyId,
            TextView privacy,
            ImageView player,
            TextView projection,
            LinearLayout projectionLayout,
            TextView wifi,
            LinearLayout projectionStepLayout,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyId = privacyId;
        this.privacy = privacy;
        this.player = player;
        this.projection = projection;
        this.projectionLayout = projectionLayout;
        this.wifi = wifi;
        this.projectionStepLayout = projectionStepLayout;
        this.rootFrame = rootFrame;
    }
}
