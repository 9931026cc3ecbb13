/*
 * Shows bus route plans between the device's current location and the host activity's destination,
 * and opens a detail screen when a plan is tapped. newInstance stores the query mode and a reverse
 * flag in the fragment arguments, and initView reads them back. initView also creates the
 * RouteSearch with this fragment as its listener and sets up the list adapter. onLazyLoad starts
 * an asynchronous bus search, and onBusRouteSearched keeps the result, sorts its paths according
 * to the mode and fills the list. The fragment must be hosted by RouterPlanActivity, because both
 * the search and the click handler cast the activity to read its destination.
 */
package com.dramero.driver.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.databinding.FragmentRouterPlanPageBinding
import com.dramero.driver.ui.home.activity.RouterPlanActivity
import com.dramero.driver.ui.home.activity.RouterPlanDetailActivity
import com.dramero.driver.ui.home.adapter.RouterPlanResultAdapter
import com.safecarfy.guest.R
import unnamed.LocationService
import unnamed.ToastUtils

class RouterPlanPageFragment : BaseLazyFragment<BaseViewModel<*>, FragmentRouterPlanPageBinding>(),
    RouteSearch.OnRouteSearchListener {

    /**
     * Assigned in initView, so a search that runs before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRouteSearch: RouteSearch

    private lateinit var mListAdapter: RouterPlanResultAdapter

    /**
     * Passed as the bus query mode, and also selects how onBusRouteSearched sorts the returned
     * paths.
     */
    private var mode: Int = 0

    private var reverseRoute = false

    /**
     * Holds the last successful result so a tapped row can hand the whole result to the detail
     * screen; it stays null until a search succeeds.
     */
    private var busRouteResult: BusRouteResult? = null

    companion object {
        /**
         * The argument keys must match the ones initView reads, or the fragment falls back to mode
         * 0 with no reversal.
         */
        fun newInstance(mode: Int, switch: Boolean): RouterPlanPageFragment {
            return RouterPlanPageFragment().apply {
                val arguments = Bundle().also {
                    it.putInt("ARGUMENT_MODE", mode)
                    it.putBoolean("ARGUMENT_SWITCH", switch)
                }
                setArguments(arguments)
            }
        }
    }

    private fun onBusLineItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps that arrive before any successful search do nothing.
        val busRouteResult = busRouteResult ?: return
        val destinationParcel = (activity as RouterPlanActivity).destinationBean
        val intent = Intent(requireActivity(), RouterPlanDetailActivity::class.java).apply {
            // The position matches the sorted order, because the stored result holds the same
            // paths list that was sorted in place and shown.
            putExtra("ARGUMENT_BUS_LINE_POSITION", position)
            putExtra("ARGUMENT_BUS_RESULT", busRouteResult)
            putExtra("ARGUMENT_DESTINATION", destinationParcel?.name)
        }
        startActivity(intent)
    }

    private fun searchBusRoute() {
        // If no location fix is available, the origin becomes latitude 0.0, longitude 0.0; a
        // missing destination falls back the same way.
        val from = LatLonPoint(
            LocationService.location.latLng?.latitude ?: .0,
            LocationService.location.latLng?.longitude ?: .0
        )
        val destinationParcel = (activity as RouterPlanActivity).destinationBean
        val to = LatLonPoint(
            destinationParcel?.latLng?.latitude ?: .0,
            destinationParcel?.latLng?.longitude ?: .0
        )
        // When switched, the route is searched from the destination back to the current location
        val fromAndTo =
            if (reverseRoute) RouteSearch.FromAndTo(to, from) else RouteSearch.FromAndTo(
                from,
                to
            )
        // The city comes from the current location, not from the destination.
        val query = RouteSearch.BusRouteQuery(fromAndTo, mode, LocationService.location.city, 0)
        // Returns at once; the result is delivered later to onBusRouteSearched.
        mRouteSearch.calculateBusRouteAsyn(query)
    }

    private fun bindAdapterClick() {
        mListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onBusLineItemClick(
                adapter,
                view,
                i
            )
        }

    }

    override fun onLazyLoad() {
        searchBusRoute()
    }

    override fun initView() {
        arguments?.let {
            mode = it.getInt("ARGUMENT_MODE")
            reverseRoute = it.getBoolean("ARGUMENT_SWITCH")
        }

        mRouteSearch = RouteSearch(requireContext())
        // The listener is registered before any search can start, so no callback is lost.
        mRouteSearch.setRouteSearchListener(this)

        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mListAdapter = RouterPlanResultAdapter(requireActivity())
        dataBinding.recyclerView.adapter = mListAdapter

        bindAdapterClick()
    }

    override fun initData() {
    }

    override fun onBusRouteSearched(result: BusRouteResult?, code: Int) {
        // Failed or path-less responses are ignored without feedback, and the previously stored
        // result is kept.
        if (code == AMapException.CODE_AMAP_SUCCESS && result?.paths != null) {
            busRouteResult = result
            if (result.paths.size > 0) {
                val list = result.paths
                // When mode is 3 the paths are sorted by walking distance, and BUS_DEFAULT sorts
                // them by duration; for example, durations 1800 and 1200 put the 1200 plan first.
                // Any other mode keeps the order the service returned.
                if (mode == 3) {
                    if (list.size > 1) {
                        list.sortWith(WalkDistanceComparator())
                    }
                } else if (mode == RouteSearch.BUS_DEFAULT) {
                    if (list.size > 1) {
                        list.sortWith(DurationComparator())
                    }
                }
                // Replaces the whole list rather than appending to it.
                mListAdapter.setList(list)
            } else {
                // A successful search with no paths shows a toast saying that no suitable route is
                // available.
                ToastUtils.show(("距离过近,暂无合适路线"))
            }
        }
    }

    /**
     * Left empty because this fragment only starts bus searches.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, code: Int) {

    }

    override fun onRideRouteSearched(result: RideRouteResult?, code: Int) {

    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, code: Int) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_router_plan_page
    }
}
