/*
 * Factory that PlaceCityListActivity's lazy cityAdapter calls once, on first access, to build a
 * new CityListAdapter; the stateless INSTANCE is shared.
 */
package com.dramero.driver.ui.mine.activity;

import com.dramero.driver.ui.mine.adapter.CityListAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CityAdapterInitializer extends Lambda<CityListAdapter> implements Function0<CityListAdapter> {
    public static final CityAdapterInitializer INSTANCE = new CityAdapterInitializer();

    CityAdapterInitializer() {
        super(0);
    }

    @Override
    public final CityListAdapter invoke() {
        return new CityListAdapter();
    }
}
