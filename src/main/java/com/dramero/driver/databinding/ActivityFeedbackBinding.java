/*
 * Holds typed references to the feedback screen's views: the included title bar binding, the
 * message and contact inputs, and the commit button. A concrete subclass finds each view in the
 * inflated tree and passes it to the constructor, which only stores it.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * The feedback screen: content and contact inputs and the commit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final ShapeTextView commitButton;

    /**
     * The fields are final, so every view must be found before construction; the local field count
     * is passed up unchanged.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTitleBarBinding toolbar,
            EditText etContent,
            EditText etContact,
            ShapeTextView commitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etContent = etContent;
        this.etContact = etContact;
        this.commitButton = commitButton;
    }
}
