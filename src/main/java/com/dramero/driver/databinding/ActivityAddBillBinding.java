/*
 * Data binding class for the add-bill form. It gives typed access to the date row, the oil row,
 * the expense and remark inputs, the add control and the back/title header. There are no included
 * layouts or variables. Every field is final and set once by the constructor, which
 * ActivityAddBillBindingImpl calls after locating the views.
 */
package com.dramero.driver.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAddBillBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etExpense;
    @NonNull
    public final AppCompatEditText etMark;
    @NonNull
    public final ImageView imgDateSelect;
    @NonNull
    public final ImageView imgOilSelect;
    @NonNull
    public final ImageView ivBack;
    /**
     * Despite the layout-style name, this is a ShapeTextView, not a container.
     */
    @NonNull
    public final ShapeTextView layoutAdd;
    @NonNull
    public final ShapeLinearLayout layoutOil;
    @NonNull
    public final ShapeLinearLayout layoutRemark;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateTitle;
    @NonNull
    public final TextView tvOil;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical order of field name, not layout order. The Impl maps each
     * array slot to the right position.
     */
    protected ActivityAddBillBinding(Object bindingComponent, View view, int localFieldCount, AppCompatEditText etExpense, AppCompatEditText etMark, ImageView imgDateSelect, ImageView imgOilSelect, ImageView ivBack, ShapeTextView layoutAdd, ShapeLinearLayout layoutOil, ShapeLinearLayout layoutRemark, TextView tvDate, TextView tvDateTitle, TextView tvOil, TextView tvTitle) {
        super(bindingComponent, view, localFieldCount);
        this.etExpense = etExpense;
        this.etMark = etMark;
        this.imgDateSelect = imgDateSelect;
        this.imgOilSelect = imgOilSelect;
        this.ivBack = ivBack;
        this.layoutAdd = layoutAdd;
        this.layoutOil = layoutOil;
        this.layoutRemark = layoutRemark;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvOil = tvOil;
        this.tvTitle = tvTitle;
    }
}
