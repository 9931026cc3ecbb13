/*
 * Lets the user pick a region from a three-column grid of city names. initView fills the lazily
 * built CityListAdapter from the cities cached in PlaceSignStore, mapping each City to its name. A
 * tap stores that name under the city key in ConfigStore2 and closes the screen. Because the
 * clicks read the adapter's own data list, each position matches the name shown in that cell.
 */
package com.dramero.driver.ui.mine.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityPlaceCityListBinding;
import com.dramero.driver.repository.bean.City;
import com.dramero.driver.repository.bean.CitysBean;
import com.dramero.driver.ui.mine.adapter.CityListAdapter;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConfigStore2;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.PlaceSignStore;

public final class PlaceCityListActivity extends AdBaseActivity<BaseViewModel<?>, ActivityPlaceCityListBinding> {
    /**
     * Built by CityAdapterInitializer on the first getCityAdapter call, so the click listener and
     * the RecyclerView share one adapter instance.
     */
    private final Lazy cityAdapter = LazyKt.lazy(CityAdapterInitializer.INSTANCE);

    @Override
    protected void initView() {
        ActivityPlaceCityListBinding binding = getMDataBinding();
        binding.toolbar.ivBack.setOnClickListener(it -> PlaceCityListActivity.this.finish());
        binding.toolbar.tvTitle.setText("地区选择");
        binding.toolbar.ivBack.setImageResource(R.drawable.icon_back_white);
        binding.toolbar.tvTitle.setTextColor(Color.WHITE);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getCityAdapter().setOnItemClickListener((adapter, view, position) -> PlaceCityListActivity.this.onCityClick(adapter, view, position));

        recyclerView.setAdapter(getCityAdapter());
        CitysBean citysBean = PlaceSignStore.INSTANCE.getCitys();
        // With no cached cities the grid stays empty, and nothing is fetched here.
        if (citysBean != null) {
            CityListAdapter cityAdapter = getCityAdapter();
            Iterable<City> citys = citysBean.getCitys();
            // collectionSizeOrDefault uses the real size when citys is a Collection and falls back
            // to 10 otherwise; it only presizes the list.
            Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(citys, 10));
            for (City city : citys) {
                destination.add(city.getCity());
            }
            cityAdapter.setList(destination);
        }
    }

    @Override
    public View statusBarView() {
        View view = getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.toolbar.vStatusBar");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_city_list;
    }

    @Override
    protected void initObserver() {
    }

    private void onCityClick(BaseQuickAdapter adapter, View view, int position) {
        // For cities A, B and C, a tap at position 1 stores B; the stored value is the name
        // string, not the City object.
        ConfigStore2.INSTANCE.putValue("city", getCityAdapter().getData().get(position));
        finish();
    }

    private CityListAdapter getCityAdapter() {
        return (CityListAdapter) cityAdapter.getValue();
    }
}
