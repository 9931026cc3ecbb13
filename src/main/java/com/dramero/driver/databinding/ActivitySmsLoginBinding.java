/*
 * Exposes the SMS login layout's id'd views and its included title bar binding as final, non-null
 * fields. A subclass constructor fills them once after the layout is mapped; nothing here inflates
 * or looks up views.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * The SMS login screen: phone and code inputs, the agreement line and the login buttons.
 */
public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; the title bar's views are reached through its own fields.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final AppCompatTextView tvSendSms;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final ShapeTextView loginButton;

    @NonNull
    public final ImageView wechatImage;

    /**
     * Both EditText and both AppCompatTextView arguments share types, so a swapped pair in the
     * caller would compile and bind the wrong view.
     */
    protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTitleBarBinding toolbar,
            EditText phoneEdit,
            EditText codeEdit,
            AppCompatTextView tvSendSms,
            AppCompatTextView tvAgreement,
            ShapeTextView loginButton,
            ImageView wechatImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.tvSendSms = tvSendSms;
        this.tvAgreement = tvAgreement;
        this.loginButton = loginButton;
        this.wechatImage = wechatImage;
    }
}
