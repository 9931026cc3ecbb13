/*
 * Data binding class for the About screen layout, holding typed references to its included title
 * bar and four text views. Each field is final and set once by the constructor, which the Impl
 * subclass calls with views it resolved from the layout.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvFillingNumber;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVersion;

    protected ActivityAboutBinding(Object bindingComponent, View view, int localFieldCount, IncludeTitleBarBinding includeTitleBar, TextView tvChannel, TextView tvFillingNumber, TextView tvName, TextView tvVersion) {
        super(bindingComponent, view, localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.tvChannel = tvChannel;
        this.tvFillingNumber = tvFillingNumber;
        this.tvName = tvName;
        this.tvVersion = tvVersion;
    }
}
