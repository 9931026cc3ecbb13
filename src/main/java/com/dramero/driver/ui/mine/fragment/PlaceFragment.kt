/*
 * Lists the places of the currently stored city, with feed ads mixed into the list and a
 * standalone ad slot used when the list is empty. initView sets up the RecyclerView and the tap
 * that opens SignActivity for a place. onResume rereads the city, reloads its places from
 * PlaceSignStore and rebuilds the adapter items each time. Tapping the title opens the city list.
 */
package com.dramero.driver.ui.mine.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.databinding.FragmentPlaceBinding
import com.dramero.driver.repository.bean.Place
import com.dramero.driver.ui.mine.activity.PlaceCityListActivity
import com.dramero.driver.ui.mine.activity.SignActivity
import com.dramero.driver.ui.mine.adapter.CityAdapter
import com.gyf.immersionbar.ImmersionBar
import com.safecarfy.guest.R
import unnamed.AdHelper
import com.dramero.base.config.AppInfo
import unnamed.ConfigManager
import unnamed.ConfigStore2
import unnamed.MultiItemBean as PlaceItem
import unnamed.PlaceSignStore
import unnamed.fadeVisible

class PlaceFragment : BaseLazyFragment<BaseViewModel<*>, FragmentPlaceBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_place
    }

    override fun initData() {
    }

    /**
     * originBeans holds the current city's places. listItems is the mixed list given to the
     * adapter: type 1 wraps a Place, and type 2 with a null bean marks an ad slot.
     */
    private var cityAdapter: CityAdapter? = null

    private val originBeans = ArrayList<Place>()
    private val listItems = ArrayList<PlaceItem>()

    override fun onLazyLoad() {
        // The host activity must be an AdBaseActivity, or the cast throws ClassCastException.
        AdHelper.showFeedAd(requireContext() as AdBaseActivity<*, *>, mDataBinding.flAd)
    }

    override fun initView() {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBarMarginTop(mDataBinding.statusBar)
            .init()

        with(mDataBinding) {

            title.setOnClickListener {
                openCityList(it)
            }

            privacyId.text = AppInfo.INSTANCE.versionName

            recycler.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            cityAdapter = CityAdapter(getViewModel())
            recycler.adapter = cityAdapter
            cityAdapter?.initAdapter()


            cityAdapter?.setOnPlaceClickListener(object : CityAdapter.OnPlaceClickListener {
                override fun onPlaceClick(poi: Place) {
                    // Passes the place name as "title" and its id as "id" to SignActivity.
                    startActivity(Intent(requireContext(), SignActivity::class.java).apply {
                        putExtra("title", poi.place)
                        putExtra("id", poi.id)
                    })
                }
            })
        }

    }

    override fun onResume() {
        super.onResume()

        // Reread on every resume so the title and the list follow the stored value; when nothing
        // is stored, the fixed default name is used.
        val currentCity = ConfigStore2.getString("city", "北京")
        val newPlaces: List<Place> = loadPlacesForCity(currentCity)
        mDataBinding.title.text = currentCity

        // 更新 places 列表，并计算插入广告的位置
        originBeans.clear()
        originBeans.addAll(newPlaces)

        listItems.clear()
        // Example with 6 places and ads allowed: an ad follows index 1, and index 5 meets index >
        // 2 and (index - 1) % 4 == 0 (as do 9, 13 and so on). The result is P0, P1, ad, P2, P3,
        // P4, P5, ad. If adDisabled or isAdRemoved is true, the list holds only the places.
        for ((index, place) in originBeans.withIndex()) {
            listItems.add(PlaceItem(place, 1))
            // 插入广告逻辑
            if (index == 1) {
                if (!ConfigManager.config.adDisabled && !ConfigManager.isAdRemoved()) {
                    listItems.add(PlaceItem(null, 2))
                }
            }
            if (index > 2) {
                if (!ConfigManager.config.adDisabled && !ConfigManager.isAdRemoved()) {
                    if ((index - 1) % 4 == 0) {
                        listItems.add(PlaceItem(null, 2))
                    }
                }
            }
        }

        cityAdapter?.setItems(listItems)

        // With no places, the standalone flAd slot is used instead. It is gated by adDisabled and
        // hasLoadAd, so it loads at most once per fragment instance.
        if((cityAdapter?.itemCount?:0) <= 0)
        {
            if(!ConfigManager.config.adDisabled && !hasLoadAd){
                hasLoadAd = true
                mDataBinding.flAd.fadeVisible()
                AdHelper.showFragmentFeedAd(this, mDataBinding.flAd)
            }
        }
    }
    /**
     * Set the first time the empty-list ad loads; nothing in this class resets it.
     */
    private var hasLoadAd = false

    /**
     * Returns an empty list when the store, its city list or a matching city is missing. If city
     * names repeat, the first match wins. The result is a new ArrayList holding that city's
     * places.
     */
    private fun loadPlacesForCity(city: String): List<Place> {
        // 根据 city 获取对应的地点列表
        val cityList = PlaceSignStore.INSTANCE.getCitys()?.citys
        val selectedCity = cityList?.find { it.city == city }
        return selectedCity?.places?.let { ArrayList(it) } ?: ArrayList()
    }

    private fun openCityList(view: View) {
        startActivity(Intent(requireContext(), PlaceCityListActivity::class.java))
    }
}
