/*
 * Exposes the three TextViews of one bill row as final fields, set once by ItemBillBindingImpl
 * through the protected constructor.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One bill: its type, its amount and the edit link.
 */
public abstract class ItemBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView feeCountText;

    @NonNull
    public final TextView editText;

    /**
     * feeText, feeCountText and editText receive slots 1, 2 and 3 in that order.
     */
    protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView feeText,
            TextView feeCountText,
            TextView editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeText = feeText;
        this.feeCountText = feeCountText;
        this.editText = editText;
    }
}
