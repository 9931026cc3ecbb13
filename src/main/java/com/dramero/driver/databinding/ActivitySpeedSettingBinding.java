/*
 * Carries typed, final references to the speed settings layout's id'd views and to its included
 * white title bar binding. A subclass hands all of them in once, after mapping.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The speed settings: speed limit, allowed overspeed and the vibration switch.
 */
public abstract class ActivitySpeedSettingBinding extends ViewDataBinding {
    /**
     * Typed as the white title bar binding; if the include in the layout changes, this type must
     * change too.
     */
    @NonNull
    public final IncludeTitleBarWhiteBinding toolbar;

    @NonNull
    public final LinearLayout speedSettingLayout;

    @NonNull
    public final TextView maxSpeedText;

    @NonNull
    public final LinearLayout percentSettingLayout;

    @NonNull
    public final TextView maxSpeedPercentText;

    @NonNull
    public final ImageView imgSwitch;

    /**
     * Two LinearLayout and two TextView arguments alternate, so the order here must match the
     * subclass's casts exactly.
     */
    protected ActivitySpeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTitleBarWhiteBinding toolbar,
            LinearLayout speedSettingLayout,
            TextView maxSpeedText,
            LinearLayout percentSettingLayout,
            TextView maxSpeedPercentText,
            ImageView imgSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.speedSettingLayout = speedSettingLayout;
        this.maxSpeedText = maxSpeedText;
        this.percentSettingLayout = percentSettingLayout;
        this.maxSpeedPercentText = maxSpeedPercentText;
        this.imgSwitch = imgSwitch;
    }
}
