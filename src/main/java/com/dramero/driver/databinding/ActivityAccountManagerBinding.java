/*
 * Data binding class for the account management layout. It exposes typed references to the avatar
 * image, nickname and name text, the logout and log-off buttons, an SDK list container and the
 * included title bar. All fields are final and assigned once in the constructor; the Impl subclass
 * resolves the views and passes them in.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView avatarView;
    @NonNull
    public final ShapeTextView logoffView;
    @NonNull
    public final ShapeLinearLayout sdkListLayout;
    /**
     * A nested binding, not a view; the title bar's own views are reached through it.
     */
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;
    @NonNull
    public final ShapeTextView logoutButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ShapeTextView nickNameText;

    protected ActivityAccountManagerBinding(Object bindingComponent, View view, int localFieldCount, ImageFilterView avatarView, ShapeTextView logoffView, ShapeLinearLayout sdkListLayout, IncludeTitleBarBinding includeTitleBar, ShapeTextView logoutButton, TextView nameText, ShapeTextView nickNameText) {
        super(bindingComponent, view, localFieldCount);
        this.avatarView = avatarView;
        this.logoffView = logoffView;
        this.sdkListLayout = sdkListLayout;
        this.includeTitleBar = includeTitleBar;
        this.logoutButton = logoutButton;
        this.nameText = nameText;
        this.nickNameText = nickNameText;
    }
}
