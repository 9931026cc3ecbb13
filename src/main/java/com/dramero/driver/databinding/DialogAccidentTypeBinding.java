/*
 * Exposes a dialog layout's picker wheel and its cancel and confirm text buttons as final fields,
 * and inflates that layout into a binding. The one-argument inflate delegates to the deprecated
 * overload with the default binding component.
 */
package com.dramero.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.contrarywind.view.WheelView;
import com.safecarfy.guest.R;

public abstract class DialogAccidentTypeBinding extends ViewDataBinding {
  @NonNull
  public final WheelView carTypePicker;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final ShapeTextView confirmButton;

  protected DialogAccidentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView carTypePicker, ShapeTextView cancelButton, ShapeTextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypePicker = carTypePicker;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogAccidentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccidentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent set to false, so the returned root is unattached
    // and the caller must add it to a container.
    return ViewDataBinding.<DialogAccidentTypeBinding>inflateInternal(inflater, R.layout.dialog_accident_type, null, false, component);
  }
}
