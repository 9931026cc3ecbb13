/*
 * Holds the three views of the second title bar layout, set once by
 * IncludeTitleBarWhiteBindingImpl. Its field names differ from IncludeTitleBarBinding (statusBar,
 * backIcon and titleText against vStatusBar, ivBack and tvTitle), so code written against one type
 * does not compile against the other.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the second title bar variant: a status-bar spacer, the back icon and the title.
 */
public abstract class IncludeTitleBarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final View statusBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    /**
     * Order is spacer, back icon, title, matching slots 1 to 3 in IncludeTitleBarWhiteBindingImpl.
     */
    protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View statusBar,
            ImageView backIcon,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }
}
