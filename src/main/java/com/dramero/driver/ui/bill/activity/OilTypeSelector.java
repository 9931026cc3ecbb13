/*
 * Callback handed to the fuel selection dialog: it shows the chosen fuel name in the activity's
 * fuel field in dark text and stores it in the activity's category, which submitBill sends with
 * the bill.
 */
package com.dramero.driver.ui.bill.activity;

import com.dramero.driver.databinding.ActivityAddBillBinding;

import kotlin.jvm.functions.Function1;

import unnamed.BrandBean;
import unnamed.ColorUtilsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class OilTypeSelector extends Lambda implements Function1 {
    final ActivityAddBillBinding binding;
    final AddBillActivity activity;

    @Override
    public Object invoke(Object o) {
        onOilTypeSelected((BrandBean) o);
        return Unit.INSTANCE;
    }

    public final void onOilTypeSelected(BrandBean brand) {
        binding.tvOil.setText(brand != null ? brand.getName() : null);
        binding.tvOil.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
        String name;
        // A null brand or name leaves the field text null but sets category to empty, never null.
        if (brand == null || (name = brand.getName()) == null) {
            name = "";
        }

        activity.category = name;
    }

    OilTypeSelector(ActivityAddBillBinding binding, AddBillActivity activity) {
        super(1);
        this.binding = binding;
        this.activity = activity;
    }
}
