/*
 * Loads nearby points of interest: aroundSearch puts paging, filters and the device's coordinates
 * into a map, calls the repository inside viewModelScope and publishes the returned pois through
 * poiList.
 */
package com.dramero.driver.ui.life.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.PoiBean
import kotlinx.coroutines.launch
import unnamed.LocationService
import unnamed.NetRepositoryImpl
import unnamed.showError
import unnamed.success
import java.util.Locale

class LifeServiceActivityViewModel : BaseViewModel<NetRepositoryImpl>() {

    val poiList=MutableLiveData<List<PoiBean>>()

    fun aroundSearch(page:Int,pageSize:Int,location:String,types:String?,keyword:String?,sortRule:String?) {
        // The search always uses the current device position as "longitude,latitude"
        val location= StringBuilder().append(String.format(Locale.US, "%.6f", LocationService.instance.getLocation()?.longitude)).append(",").append(String.format(Locale.US, "%.6f", LocationService.instance.getLocation()?.latitude)).toString()
        viewModelScope.launch {
            val param = HashMap<String, Any?>()
            param["page"] = page
            param["pageSize"] = pageSize
            param["location"] = location
            // Null filters are sent as empty strings, so all six keys are always present.
            param["keyword"] = keyword ?: ""
            param["types"] = types ?: ""
            param["sortRule"] = sortRule ?: ""
            val request = ( repository as NetRepositoryImpl).aroundSearch(param)
            request.success {
                poiList.value = it?.pois?: ArrayList()
            }.showError()
        }
    }

}
