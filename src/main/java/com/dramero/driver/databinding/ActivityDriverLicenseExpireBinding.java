/*
 * Keeps typed, final references to the licence expiry views. The Impl subclass pulls them out of
 * mapBindings and passes them in, and the base ViewDataBinding takes the component, root and local
 * field count.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The licence expiry screen: the expiry date, the renewal notes and the actions.
 */
public abstract class ActivityDriverLicenseExpireBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView editLabel;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout clearLayout;

    /**
     * playIcon and playerImage share a type, so a swap in the Impl would pass the casts unnoticed.
     */
    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView playerImage;

    /**
     * The argument order must match the Impl's casts of slots 1 to 7; the root LinearLayout, slot
     * 0, stays in the Impl.
     */
    protected ActivityDriverLicenseExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon,
            TextView dateText,
            TextView editLabel,
            TextView contentText,
            LinearLayout clearLayout,
            ImageView playIcon,
            ImageView playerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.dateText = dateText;
        this.editLabel = editLabel;
        this.contentText = contentText;
        this.clearLayout = clearLayout;
        this.playIcon = playIcon;
        this.playerImage = playerImage;
    }
}
