/*
 * Shows a life-services screen with a banner, daily fuel prices for a chosen city, the device's
 * city from location updates, and entry tiles that each open LifeServiceActivity for one service
 * type. initView registers the fragment as a LocationService listener, starts location only when
 * permission is granted, shows ad badges when ads are enabled and wires the click handlers.
 * onDestroyView removes that listener again. onLazyLoad requests the prices, and the observer set
 * in initData fills oilPriceList and picks the default city. The OilPriceBean held in oilPrice
 * drives the four price labels, and the location label's dialog can replace it.
 */
package com.dramero.driver.ui.life.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.driver.databinding.FragmentLifeBinding
import com.dramero.driver.repository.bean.OilPriceBean
import com.dramero.driver.ui.bill.activity.TotalCostCarActivity
import com.dramero.driver.ui.life.activity.LifeServiceActivity
import com.dramero.driver.ui.life.viewmodel.LiftFragmentViewModel
import com.gyf.immersionbar.ImmersionBar
import com.safecarfy.guest.R
import unnamed.AdConfig
import unnamed.AdHost
import unnamed.AdInitializer
import unnamed.DialogHelper
import unnamed.LocationService
import unnamed.PermissionChecker
import unnamed.ServiceType

@SuppressLint("SetTextI18n")
class LiftFragment : BaseLazyFragment<LiftFragmentViewModel, FragmentLifeBinding>(), LocationService.LocationListener {
    /**
     * Holds the entry whose prices are shown, and stays null until a list with a matching city
     * arrives or the user picks one.
     */
    private var oilPrice: OilPriceBean? = null
    /**
     * Kept as the fragment's own copy so the city dialog can offer the last loaded prices.
     */
    private val oilPriceList = ArrayList<OilPriceBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_life
    }

    override fun initData() {
        viewModel.oilPriceList.observe(this) { oilPrices ->
            mDataBinding.run {
                oilPriceList.clear()
                oilPriceList.addAll(oilPrices)
                // Takes the first entry whose city equals the fixed default city string, marks it
                // selected and stops. With no match, oilPrice keeps its earlier value.
                for (oilPriceBean in oilPriceList) {
                    if (oilPriceBean.city == "北京") {
                        oilPriceBean.selected = true
                        oilPrice = oilPriceBean
                        break
                    }
                }
                updateOilPriceTexts()
            }
        }
    }

    override fun onLazyLoad() {
        // Precondition: the hosting context must be an AdBaseActivity, or this cast throws
        // ClassCastException.
        AdHost.showBanner(requireContext() as AdBaseActivity<*, *>, mDataBinding.flAd)
        viewModel.getDailyOilPrice()
    }

    override fun initView() {
        // Paired with removeListener in onDestroyView so that location results are not delivered
        // after the view is gone.
        LocationService.instance().addListener(this)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        mDataBinding.let {
            it.tvPrivacyId.text = AdInitializer.privacyId()
            if (AdConfig.config().enabled) {
                it.imgMoveHouseAd.visibility = View.VISIBLE
                it.imgLaundryAd.visibility = View.VISIBLE
                it.imgHousekeepingAd.visibility = View.VISIBLE
                it.imgWaterAd.visibility = View.VISIBLE
                it.imgDeliciousFoodAd.visibility = View.VISIBLE
                it.imgFormaldehydeAd.visibility = View.VISIBLE
                it.imgMaintenanceAd.visibility = View.VISIBLE
                it.imgAnnualNspectionAd.visibility = View.VISIBLE
                it.imgPowerOnAd.visibility = View.VISIBLE
                it.imgCarWrapAd.visibility = View.VISIBLE
                it.imgSprayPaintingAd.visibility = View.VISIBLE
                it.ivCarLookOverPlay.visibility = View.VISIBLE
                it.imgComputerRepairAd.visibility = View.VISIBLE
                it.imgPhoneRepairAd.visibility = View.VISIBLE
                it.imgEletronicRepairAd.visibility = View.VISIBLE
            }
        }
        // Without location permission no updates are requested, and the label shows a fixed notice
        // instead of a city.
        if (PermissionChecker.isLocationGranted()) {
            LocationService.instance().initLocation(requireContext())
            LocationService.instance().start()
        } else {
            mDataBinding.tvLocation.text = "暂未开启定位"
        }

        bindClickListeners()
    }

    /**
     * The service type travels as an enum ordinal under "ARGUMENT_SERVICE", so reordering the
     * ServiceType constants changes the number that is sent.
     */
    private fun startLifeService(serviceType: Int) {
        // Navigation lives in the lambda handed to AdHost.showAd, so the activity opens only if
        // that call invokes it.
        AdHost.showAd(this@LiftFragment, false, null,{
            val intent = Intent(requireActivity(), LifeServiceActivity::class.java)
            intent.putExtra("ARGUMENT_SERVICE", serviceType)
            startActivity(intent)
        })
    }

    private fun bindClickListeners() {
        mDataBinding.run {
            tvLocation.setOnClickListener {
                // Taps made before any prices have loaded do nothing.
                if (oilPriceList.isNotEmpty()) {
                    DialogHelper.showOilPriceDialog(requireActivity(), oilPriceList) {
                        oilPrice = it
                        // Picking a city in the dialog overwrites the location label with that
                        // city, until the next location result replaces it.
                        tvLocation.text = oilPrice?.city ?: ""
                        updateOilPriceTexts()
                    }
                }
            }

            layoutAnnualNspection.setOnClickListener {
                startLifeService(ServiceType.AnnualInspection.ordinal)
            }

            layoutCarCost.setOnClickListener {
                AdHost.showAd(this@LiftFragment, false, null,{
                    val intent = Intent(requireActivity(), TotalCostCarActivity::class.java)
                    startActivity(intent)
                })
            }

            layoutPowerOn.setOnClickListener {
                startLifeService(ServiceType.PowerOn.ordinal)
            }

            layoutCarWrap.setOnClickListener {
                startLifeService(ServiceType.CarWrap.ordinal)
            }

            layoutSprayPainting.setOnClickListener {
                startLifeService(ServiceType.SprayPainting.ordinal)
            }

            layoutLifeMoveHouse.setOnClickListener {
                startLifeService(ServiceType.MoveHouse.ordinal)
            }

            layoutLifeLaundry.setOnClickListener {
                startLifeService(ServiceType.Laundry.ordinal)
            }

            layoutLifeHousekeeping.setOnClickListener {
                startLifeService(ServiceType.Housekeeping.ordinal)
            }

            layoutWater.setOnClickListener {
                startLifeService(ServiceType.Water.ordinal)
            }

            layoutDeliciousFood.setOnClickListener {
                startLifeService(ServiceType.DeliciousFood.ordinal)
            }

            layoutFormaldehyde.setOnClickListener {
                startLifeService(ServiceType.Formaldehyde.ordinal)
            }

            layoutMaintenance.setOnClickListener {
                startLifeService(ServiceType.Maintenance.ordinal)
            }

            layoutComputerRepair.setOnClickListener {
                startLifeService(ServiceType.ComputerRepair.ordinal)
            }

            layoutPhoneRepair.setOnClickListener {
                startLifeService(ServiceType.PhoneRepair.ordinal)
            }

            layoutEletronicRepair.setOnClickListener {
                startLifeService(ServiceType.EletronicRepair.ordinal)
            }
        }
    }

    /**
     * Only the city is used, and the coordinates and accuracy are ignored.
     */
    override fun onLocationSuccess(latitude: Double, longitude: Double, city: String, accuracy: Float) {
        mDataBinding.run {
            tvLocation.text = city
        }
    }

    override fun onLocationFailure(code: Int, msg: String) {
    }

    override fun onDestroyView() {
        LocationService.instance().removeListener(this)
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateOilPriceTexts() {
        mDataBinding.run {
            tvOilPrice92.text = "¥${oilPrice?.ninetyTwo ?: ""}"//92号
            tvOilPrice95.text = "¥${oilPrice?.ninetyFive ?: ""}"//95号
            tvOilPrice98.text = "¥${oilPrice?.ninetyEight ?: ""}"//98号
            tvOilPrice0.text = "¥${oilPrice?.zero ?: ""}"//0号
        }
    }
}
