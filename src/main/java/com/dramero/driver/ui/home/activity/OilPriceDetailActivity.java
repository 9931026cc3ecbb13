/*
 * Shows daily fuel prices for one chosen city. initAd starts a banner ad and asks the view model
 * for the day's prices. observeData passes each LiveData emission to onPricesLoaded, which refills
 * priceList, preselects a city and calls refreshPriceTexts to fill the four price labels from
 * selectedPrice. Tapping the province row opens a picker over priceList. Its
 * OilPriceSelectListener writes the chosen bean into the package-visible selectedPrice and
 * refreshes the labels again.
 */
package com.dramero.driver.ui.home.activity;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityOilPriceDetailBinding;
import com.dramero.driver.repository.bean.OilPriceBean;
import com.dramero.driver.ui.home.viewmodel.OilPriceDetailActivityViewModel;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdHost;
import unnamed.DialogHelper;

public final class OilPriceDetailActivity extends AdBaseActivity<OilPriceDetailActivityViewModel, ActivityOilPriceDetailBinding> {

    /**
     * Cleared and refilled in place on each emission, so the dialog always receives this same list
     * object.
     */
    private ArrayList<OilPriceBean> priceList = new ArrayList<>();
    OilPriceBean selectedPrice;

    private void bindListeners() {
        ActivityOilPriceDetailBinding binding = getDataBinding();
        final OilPriceDetailActivity activity = this;
        binding.ivBack.setOnClickListener(v -> onBackClick(activity, v));
        binding.layoutProvince.setOnClickListener(v -> onCityPickerClick(activity, binding, v));
    }

    private static final void onBackClick(OilPriceDetailActivity activity, View v) {
        activity.finish();
    }

    private static final void onCityPickerClick(OilPriceDetailActivity activity, ActivityOilPriceDetailBinding binding, View v) {
        // Before the first emission the list is empty, so the tap does nothing instead of opening
        // an empty picker.
        if (!activity.priceList.isEmpty()) {
            DialogHelper.INSTANCE.showOilPriceDialog(activity.requireActivity(), activity.priceList,
                    new OilPriceSelectListener(activity, binding));
        }
    }

    final void refreshPriceTexts() {
        ActivityOilPriceDetailBinding binding = getDataBinding();

        // Each label reads "¥" + value + "/L", so a value of 7.5 shows "¥7.5/L". While nothing is
        // selected, all four show "--".
        binding.tvOilPrice92.setText(this.selectedPrice != null ? "¥" + this.selectedPrice.getNinetyTwo() + "/L" : "--");

        binding.tvOilPrice95.setText(this.selectedPrice != null ? "¥" + this.selectedPrice.getNinetyFive() + "/L" : "--");

        binding.tvOilPrice98.setText(this.selectedPrice != null ? "¥" + this.selectedPrice.getNinetyEight() + "/L" : "--");

        binding.tvOilPrice0.setText(this.selectedPrice != null ? "¥" + this.selectedPrice.getZero() + "/L" : "--");
    }

    /**
     * If a new list has no Beijing entry, selectedPrice keeps its earlier value, which may be a
     * bean from a previous list.
     */
    private void onPricesLoaded(List<OilPriceBean> list) {
        priceList.clear();
        priceList.addAll(list);
        // Beijing is preselected when it is in the list
        for (OilPriceBean bean : priceList) {
            if ("北京".equals(bean.getCity())) {
                bean.setSelected(true);
                selectedPrice = bean;
                getDataBinding().tvProvince.setText(bean.getCity());
                break;
            }
        }
        refreshPriceTexts();
    }

    @Override
    protected void observeData() {
        LiveData prices = getViewModel().getOilPrices();
        // The LiveData is raw, so each emission is cast to List<OilPriceBean>. A value of any
        // other type fails at this cast.
        prices.observe(this, data -> onPricesLoaded((List<OilPriceBean>) data));
    }

    @Override
    protected void initView() {
        ActivityOilPriceDetailBinding binding = getDataBinding();
        bindListeners();
    }

    @Override
    protected void initAd() {
        AdHost.instance.loadAd(this, getDataBinding().flAd, null, null, false, false, 30, null);
        // The result arrives through the observer registered in observeData, not through a return
        // value.
        getViewModel().getDailyOilPrice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_price_detail;
    }
}
