/*
 * Gives callers the category name text and the nested list of a brand category as final fields.
 * The concrete subclass finds both before construction, so callers can set the list's adapter and
 * layout without looking up ids.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One brand category: its name and its brands.
 */
public abstract class ItemBrandCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView recyclerView;

    protected ItemBrandCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.recyclerView = recyclerView;
    }
}
