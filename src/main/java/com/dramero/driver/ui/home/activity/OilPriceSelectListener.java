/*
 * Receives the city picked in the oil-price dialog. The dialog calls it as a Kotlin Function1, and
 * invoke forwards the bean to onPriceSelected. That method stores the bean as the activity's
 * selectedPrice, shows its city in the province label and redraws the prices.
 */
package com.dramero.driver.ui.home.activity;

import com.dramero.driver.databinding.ActivityOilPriceDetailBinding;
import com.dramero.driver.repository.bean.OilPriceBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class OilPriceSelectListener extends Lambda implements Function1 {

    final OilPriceDetailActivity activity;

    OilPriceSelectListener(OilPriceDetailActivity activity, ActivityOilPriceDetailBinding activityOilPriceDetailBinding) {
        super(1);
        this.activity = activity;
        this.binding = activityOilPriceDetailBinding;
    }

    final ActivityOilPriceDetailBinding binding;

    public final void onPriceSelected(OilPriceBean it) {
        activity.selectedPrice = it;
        OilPriceBean bean = activity.selectedPrice;
        // A null bean or a null city clears the label to an empty string, so stale text is not
        // left in place.
        String city = bean != null ? bean.getCity() : null;
        binding.tvProvince.setText(city != null ? city : "");
        activity.refreshPriceTexts();
    }

    @Override
    public Object invoke(Object obj) {
        onPriceSelected((OilPriceBean) obj);
        return Unit.INSTANCE;
    }
}
