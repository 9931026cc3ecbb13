package com.dramero.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ringtone permission dialog; no view of it is bound.
 */
public abstract class DialogPermissionRingShowBinding extends ViewDataBinding {
    protected DialogPermissionRingShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
