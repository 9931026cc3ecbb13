/*
 * Gives typed access to the five views of the check-in screen layout, set once by
 * FragmentPlaceBindingImpl through the protected constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The check-in tab: the title line, the ad container and the list of places.
 */
public abstract class FragmentPlaceBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView privacyId;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Parameter order must match FragmentPlaceBindingImpl, which passes bindings[1] through
     * bindings[5] in this order.
     */
    protected FragmentPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View statusBar,
            TextView title,
            TextView privacyId,
            FrameLayout flAd,
            RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.title = title;
        this.privacyId = privacyId;
        this.flAd = flAd;
        this.recycler = recycler;
    }
}
