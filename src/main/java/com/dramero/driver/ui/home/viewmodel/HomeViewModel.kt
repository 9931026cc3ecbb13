/*
 * Home-screen state holder that loads driver licence info, simple weather, travel suggestions and
 * traffic restriction info through the repository inside viewModelScope, posting results to
 * LiveData fields or, for the licence, to a caller's callback. The shared state is selectedCity:
 * setCity and restoreSelectedCity write it directly, and the picker callback writes it and copies
 * it into SessionManager. The picker flow runs showSetCity, then showCityPicker, then
 * getTrafficRestrictionList on submit. selectedCity must hold a value before showSetCity reaches
 * its network branch, because that branch forces it non-null.
 */
package com.dramero.driver.ui.home.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.DriverLicenseBean
import com.dramero.driver.repository.bean.WeatherResponse
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.LifeSuggestionBean
import unnamed.SessionManager
import unnamed.TrafficRestrictionBean
import unnamed.reportFailure
import unnamed.reportFailureAndRun
import unnamed.success

class HomeViewModel : BaseViewModel<NetRepositoryImpl>() {

    /**
     * Also used to preselect the current row when the city picker opens.
     */
    var selectedCity: String? = null
        private set

    /**
     * 定位到的城市，选城市时用它
     */
    fun setCity(city: String) {
        selectedCity = city
    }

    // 简单天气
    val weather = MutableLiveData<WeatherResponse>()

    // 出行建议
    val lifeSuggestion = MutableLiveData<LifeSuggestionBean>()

    // 限行信息
    val trafficRestriction = MutableLiveData<TrafficRestrictionBean?>()

    /**
     * 获取驾证管理内容
     */
    fun getDriverLicenseManage(callback: (DriverLicenseBean) -> Unit) {
        // The request sends an empty parameter map; the callback runs only on success, and a
        // failure goes to reportFailure without calling it.
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            val result = repository.getDriverLicenseManage(map)
            result.success { driverLicenseBean ->
                callback.invoke(driverLicenseBean!!)
            }.reportFailure()
        }
    }

    /**
     * 展示设置城市
     */
    fun showSetCity(context: Context) {
        // The cached list skips the network; once fetched, the names are stored here so later
        // calls reuse them.
        val citys = SessionManager.instance.selectLimitCityList
        if (!citys.isNullOrEmpty()) {
            showCityPicker(context, citys.toList())
        } else {
            viewModelScope.launch {
                val map = HashMap<String, String>()
                // Precondition: selectedCity was set earlier by setCity, restoreSelectedCity or a
                // prior pick; the !! throws otherwise.
                map["cityName"] = selectedCity!!
                val result = repository.getLimitCity(map)
                result.success { cityListResponse ->
                    val cities = cityListResponse!!.cities
                    // An empty result caches nothing and shows no picker, so the next call queries
                    // the server again.
                    if (cities.isNotEmpty()) {
                        val newCityList = ArrayList<String>()
                        cities.forEach {
                            newCityList.add(it.name)
                        }
                        SessionManager.instance.selectLimitCityList = newCityList
                        showCityPicker(context, newCityList)
                    }
                }.reportFailure()
            }
        }
    }

    private fun showCityPicker(context: Context, items: List<String>) {
        val pvOptions = OptionsPickerBuilder(context) { options1: Int, _: Int, _: Int, _: View ->
            selectedCity = items.getOrNull(options1) ?: ""
            SessionManager.instance.selectLimitCityName = selectedCity
            getTrafficRestrictionList(selectedCity!!)
        }
            .setTitleText("选择城市")
            .setTitleBgColor(Color.parseColor("#FFFFFF"))
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.parseColor("#FFEB5710"))
            .setCancelColor(Color.parseColor("#FF898989"))
            .setSubmitTextSize(18)
            .setCancelTextSize(17)
            .setTitleSize(18)
            .setTextColorCenter(Color.BLACK)
            .setItemsVisibleCount(5)
            .setLineSpacingMultiplier(3.0f)
            .build<String>()
        pvOptions.setPicker(items)
        // If the current city is not in items, indexOf gives -1.
        selectedCity?.let { pvOptions.setSelectOptions(items.indexOf(it)) }
        pvOptions.show()
    }

    /**
     * 简单天气查询
     */
    fun simpleWeatherQuery(cityName: String) {
        // On success the response replaces weather's value; setting value directly is possible
        // because viewModelScope runs on the main thread.
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["cityName"] = cityName
            val result = repository.simpleWeatherQuery(map)
            result.success { weatherResponse ->
                weather.value = weatherResponse
            }.reportFailure()
        }
    }

    /**
     * 获取出行建议
     */
    fun getLifeSuggestion(latitude: Double, longitude: Double, city: String) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map["city"] = city
            // Coordinates are sent as Double.toString text, e.g. 31.23 becomes "31.23".
            map["latitude"] = latitude.toString()
            map["longitude"] = longitude.toString()
            val result = repository.getLifeSuggestion(map)
            result.success {
                lifeSuggestion.value = it
            }.reportFailure()
        }
    }

    /**
     * 获取限行信息
     */
    fun getTrafficRestrictionList(city: String) {
        viewModelScope.launch {
            val map = HashMap<String, String>().apply {
                put("cityName", city)
            }
            val result = repository.getLimitCityInfo(map)
            result.success { bean ->
                // 确保城市名称被设置
                val restrictionBean = bean!!.apply {
                    // The requested name overrides whatever the response carried, so observers can
                    // match the data to the city they asked for.
                    cityName = city
                }
                trafficRestriction.value = restrictionBean
            }.reportFailureAndRun {
                // 失败时也设置城市名
                val defaultBean = TrafficRestrictionBean().apply {
                    cityName = city
                }
                trafficRestriction.value = defaultBean
            }
        }
    }

    /**
     * 恢复上次选中的城市，并加载其限行信息
     */
    fun restoreSelectedCity() {
        // This is empty when no city was saved, and then no restriction info is loaded.
        selectedCity = SessionManager.instance.selectLimitCityName
        // A null or empty saved name starts no request, leaving trafficRestriction unchanged.
        selectedCity?.takeIf { it.isNotEmpty() }?.let { getTrafficRestrictionList(it) }
    }
}
