/*
 * Drives the home screen: it shows weather, a traffic-restriction card and life suggestions for a
 * city, a row of tool shortcuts, and a tab strip paired with a ViewPager2 of article pages.
 * Location results arrive through the LocationListener callbacks, which pass the city name to the
 * view model and trigger the weather and suggestion queries. The view model's LiveData then flows
 * back into observers registered in initData, which fill the bound views. initView registers the
 * location listener, wires the click handlers and builds the tabs, and onDestroyView unregisters
 * the listener. Several shortcut clicks hand their navigation to AdHost.preflag, and some also
 * require a logged-in session or granted permissions first.
 */
package com.dramero.driver.ui.home.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.driver.databinding.FragmentHomeBinding
import com.dramero.driver.ui.home.activity.ComputeActivity
import com.dramero.driver.ui.home.activity.DriverLicenseExpireActivity
import com.dramero.driver.ui.home.activity.DriverLicenseManagerActivity
import com.dramero.driver.ui.home.activity.ExpireDateActivity
import com.dramero.driver.ui.home.activity.RoadMapActivity
import com.dramero.driver.ui.home.activity.TestSpeedActivity
import com.dramero.driver.ui.home.activity.TimerActivity
import com.dramero.driver.ui.home.viewmodel.HomeViewModel
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.safecarfy.guest.R
import unnamed.AdConfig
import unnamed.AdHost
import unnamed.AdInitializer
import unnamed.LocationService
import unnamed.LocationService.LocationListener
import unnamed.OneKeyLoginManager
import unnamed.PermissionChecker
import unnamed.SessionManager
import unnamed.TabItem
import unnamed.dp
import unnamed.format
import unnamed.hide
import unnamed.parse
import unnamed.parseColor
import unnamed.show

/**
 * Lazy-loading home fragment that implements LocationListener itself, so LocationService can
 * report results straight into it while the view exists.
 */
class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>(), LocationListener {

    /**
     * Pages come from the prebuilt fragments list rather than being created on demand, so that
     * list must hold one entry per tab before the adapter is used. getItemCount reads tabs.size,
     * and a shorter fragments list would make createFragment index out of range.
     */
    inner class ViewPagerAdapter : FragmentStateAdapter(this@HomeFragment) {

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Item ids come from each page fragment's hash code, and containsItem checks the same
         * value, so the two stay consistent, as FragmentStateAdapter expects when ids are
         * overridden.
         */
        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { it.hashCode().toLong() == itemId }
        }
    }

    /**
     * Created in initTabs and null until then.
     */
    private var pagerAdapter: ViewPagerAdapter? = null
    /**
     * Fixed tab list. This class reads only each item's title and position, and the position
     * serves as both the tab tag and the page index, so positions 0 to 6 must follow list order.
     */
    private val tabs = arrayListOf(
        TabItem("发动机", 0, 0),
        TabItem("空调", 3, 1),
        TabItem("轮胎", 2, 2),
        TabItem("玻璃贴膜", 5, 3),
        TabItem("座椅", 2, 4),
        TabItem("内饰", 5, 5),
        TabItem("其他", 5, 6)
    )

    /**
     * Filled by initTabs with one page per tab, in tab order.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun getLayoutId() = R.layout.fragment_home

    override fun initData() {
        // Weather observer. The realtime wid code picks the icon, several codes share the same
        // drawable, and a null or unlisted code falls back to the first icon.
        viewModel.weather.observe(this) { response ->
            dataBinding.tvTemperature.text = "${response.result?.realtime?.temperature}°"
            dataBinding.tvWeather.text = response.result?.realtime?.info
            when (response.result?.realtime?.wid) {
                "00" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_00)
                "01" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_01)
                "02" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_02)
                "03" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_03)
                "04" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_04)
                "05" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_05)
                "06" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_06)
                "07" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_07)
                "08" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_08)
                "09" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_09)
                "10" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_08)
                "11" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_09)
                "12" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_04)
                "13" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_17)
                "14" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_14)
                "15" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_15)
                "16" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_16)
                "17" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_17)
                "18" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_18)
                "19" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_05)
                "20" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_20)
                "21" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_08)
                "22" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_09)
                "23" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_04)
                "24" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_04)
                "25" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_04)
                "26" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_06)
                "27" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_16)
                "28" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_17)
                "29" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_29)
                "30" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_30)
                "31" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_31)
                "53" -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_53)
                else -> dataBinding.ivHomeWeather.setImageResource(R.drawable.icon_weather_00)
            }
        }
        // Traffic card observer. A null value shows the no-data panel and returns early. Otherwise
        // the restriction count below runs after the text check and sets the final visibility, so
        // with two or more restrictions the card is shown even when the text is empty.
        viewModel.trafficRestriction.observe(viewLifecycleOwner) { traffic ->
            if (traffic == null) {
                dataBinding.sllTraffic.hide()
                dataBinding.sllNoTrafficData.show()
                return@observe
            }
            dataBinding.tvCity.text = traffic.cityName
            if (traffic.text.isNotEmpty()) {
                dataBinding.tvTrafficInfo.text = traffic.text
                dataBinding.sllTraffic.show()
                dataBinding.sllNoTrafficData.hide()
            } else {
                dataBinding.sllTraffic.hide()
                dataBinding.sllNoTrafficData.show()
            }
            if (traffic.restrictions.size >= 2) {
                dataBinding.sllTraffic.show()
                dataBinding.sllNoTrafficData.hide()
                // Only the first two restriction entries are shown, one per day row, and any
                // further entries are ignored.
                val r1 = traffic.restrictions[0]
                val r2 = traffic.restrictions[1]

                dataBinding.tvDay.text = format(parse(r1.date))
                dataBinding.tvDay1.text = format(parse(r2.date))
                // Both flex containers are cleared first, so each new emission replaces the plate
                // views instead of adding to them.
                dataBinding.flData.removeAllViews()
                dataBinding.flData1.removeAllViews()
                // Builds a fixed 39 by 33 dp badge for purely numeric plate values; unlike the
                // wrap-content variant, it also gets a top margin.
                fun createNumberTextView(text: String): TextView {
                    return TextView(context).also {
                        val fll = FlexboxLayout.LayoutParams(dp(39), dp(33))
                        fll.marginStart = dp(5)
                        fll.marginEnd = dp(5)
                        fll.topMargin = dp(5)
                        it.layoutParams = fll
                        it.gravity = Gravity.CENTER
                        it.setTextColor(Color.parseColor("#FF333333"))
                        it.textSize = 16f
                        it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        it.setBackgroundResource(R.drawable.bg_traffic_number)
                        it.text = text
                    }
                }

                // Wrap-content variant for non-numeric values such as the no-restriction label, so
                // longer text is not squeezed into the badge size.
                fun createTextView(text: String): TextView {
                    return TextView(context).also {
                        val fll = FlexboxLayout.LayoutParams(
                            FlexboxLayout.LayoutParams.WRAP_CONTENT,
                            FlexboxLayout.LayoutParams.WRAP_CONTENT
                        )
                        fll.marginStart = dp(5)
                        fll.marginEnd = dp(5)
                        it.layoutParams = fll
                        it.gravity = Gravity.CENTER
                        it.setTextColor(Color.parseColor("#FF333333"))
                        it.textSize = 16f
                        it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        it.setBackgroundResource(R.drawable.bg_traffic_number)
                        it.text = text
                    }
                }

                // An empty plate list shows a single no-restriction label. Otherwise each entry
                // becomes one view: matches requires the whole string to be digits, so "3" gets a
                // numeric badge while "3和8" gets the wrap-content view.
                if (r1.plates.isEmpty()) {
                    dataBinding.flData.addView(createTextView("不限行"))
                } else {
                    r1.plates.forEach {
                        if (it.matches(Regex("\\d+"))) {
                            dataBinding.flData.addView(createNumberTextView(it))
                        } else {
                            dataBinding.flData.addView(createTextView(it))
                        }
                    }
                }

                // Same layout for the second day, placed into the second container.
                if (r2.plates.isEmpty()) {
                    dataBinding.flData1.addView(createTextView("不限行"))
                } else {
                    r2.plates.forEach {
                        if (it.matches(Regex("\\d+"))) {
                            dataBinding.flData1.addView(createNumberTextView(it))
                        } else {
                            dataBinding.flData1.addView(createTextView(it))
                        }
                    }
                }
            } else {
                // With fewer than two restrictions, the no-data panel becomes tappable, and a tap
                // asks the view model to restore the selected city again.
                dataBinding.sllTraffic.hide()
                dataBinding.sllNoTrafficData.show()
                dataBinding.sllNoTrafficData.setOnClickListener {
                    viewModel.restoreSelectedCity()
                }
            }
        }
        // Each brief is read through safe calls, so a missing suggestion block leaves that text
        // view empty.
        viewModel.lifeSuggestion.observe(this) { result ->
            dataBinding.tvDressingBrief.text = result.suggestions?.dressing?.brief
            dataBinding.tvFluBrief.text = result.suggestions?.flu?.brief
            dataBinding.tvUvBrief.text = result.suggestions?.uv?.brief
            dataBinding.tvAiringBrief.text = result.suggestions?.airing?.brief
            dataBinding.tvMorningSportBrief.text = result.suggestions?.morningSport?.brief
            dataBinding.tvTravelBrief.text = result.suggestions?.travel?.brief
            dataBinding.tvFishingBrief.text = result.suggestions?.fishing?.brief
            dataBinding.tvUmbrellaBrief.text = result.suggestions?.umbrella?.brief
        }
    }

    /**
     * Runs on the fragment's lazy load. The host context is cast to AdBaseActivity, so this
     * fragment must sit in such an activity or the cast throws. showBanner is reached through the
     * AdHost scope and fills flAd.
     */
    override fun onLazyLoad() {
        with(AdHost) {
            (requireContext() as AdBaseActivity<*, *>).showBanner(dataBinding.flAd)
        }
    }

    /**
     * Registers for location results before restoring the stored city, then wires the click
     * handlers and builds the tabs.
     */
    override fun initView() {
        LocationService.instance.addListener(this)
        viewModel.restoreSelectedCity()
        dataBinding.tvPrivacyId.text = AdInitializer.getPrivacyId()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // 配置开启时显示隐藏的入口
        if (AdConfig.config.isEnabled) {
            dataBinding.imgPlayerCheckUp.visibility = View.VISIBLE
            dataBinding.imgPlayerDriver.visibility = View.VISIBLE
            dataBinding.imgPlayerReminder.visibility = View.VISIBLE
            dataBinding.imgPlayerParkingMeter.visibility = View.VISIBLE
        }

        // Tapping the location text starts a fresh location request, while tapping the city block
        // opens the view model's city picker.
        dataBinding.tvLocation.setOnClickListener(::onCityClick)
        dataBinding.layoutTestSpeed.setOnClickListener(::onSpeedTestClick)
        dataBinding.layoutRoadCondition.setOnClickListener(::onRoadMapClick)
        dataBinding.llCity.setOnClickListener(::onRefreshClick)
        dataBinding.layoutCompute.setOnClickListener(::onComputeClick)
        dataBinding.layoutTimer.setOnClickListener(::onTimerClick)
        dataBinding.layoutExpireDate.setOnClickListener(::onExpireDateClick)
        dataBinding.layoutDriverLicenseManager.setOnClickListener(::onDriverLicenseClick)

        initTabs()
    }

    /**
     * Login-gated entry. A logged-in session opens the expiry screen directly; otherwise
     * OneKeyLoginManager.checkSimCard runs first and its callback opens SMS login. The whole
     * branch is the action handed to AdHost.preflag.
     */
    private fun onExpireDateClick(v: View) {
        with(AdHost) {
            preflag(action = {
                if (SessionManager.instance.isLoggedIn()) {
                    startActivity(Intent(requireContext(), ExpireDateActivity::class.java))
                } else {
                    OneKeyLoginManager.checkSimCard(requireContext()) {
                        startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                    }
                }
            })
        }
    }

    private fun onComputeClick(v: View) {
        with(AdHost) {
            preflag(action = {
                startActivity(Intent(requireContext(), ComputeActivity::class.java))
            })
        }
    }

    /**
     * Location starts only when every requested permission is granted, and setup must run before
     * start. The result comes back through onLocationSuccess because initView added this fragment
     * as a listener. If any permission is denied, nothing happens.
     */
    private fun onCityClick(v: View) {
        PermissionChecker.requestPermissions(requireActivity()) { allGranted, _, _ ->
            if (allGranted) {
                LocationService.instance.setup(requireContext())
                LocationService.instance.start()
            }
        }
    }

    private fun onTimerClick(v: View) {
        with(AdHost) {
            preflag(action = {
                startActivity(Intent(requireContext(), TimerActivity::class.java))
            })
        }
    }

    private fun onRefreshClick(v: View) {
        viewModel.showSetCity(requireContext())
    }

    /**
     * Asks the view model for the licence record. An id other than 0 opens the expiry view with
     * the record passed under ARGUMENT_MODEL, while an id of 0 is treated as no record and opens
     * the manager screen instead. Users who are not logged in go through the same SIM check and
     * SMS login path as the expiry entry.
     */
    private fun onDriverLicenseClick(v: View) {
        with(AdHost) {
            preflag(action = {
                if (SessionManager.instance.isLoggedIn()) {
                    viewModel.getDriverLicenseManage { model ->
                        if (model.id != 0) {
                            val intent = Intent(requireContext(), DriverLicenseExpireActivity::class.java)
                            intent.putExtra("ARGUMENT_MODEL", model)
                            startActivity(intent)
                        } else {
                            startActivity(Intent(requireContext(), DriverLicenseManagerActivity::class.java))
                        }
                    }
                } else {
                    OneKeyLoginManager.checkSimCard(requireContext()) {
                        startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                    }
                }
            })
        }
    }

    /**
     * Like the road map entry, this screen opens only when all requested permissions are granted.
     */
    private fun onSpeedTestClick(v: View) {
        PermissionChecker.requestPermissions(requireActivity()) { allGranted, _, _ ->
            if (allGranted) {
                startActivity(Intent(requireContext(), TestSpeedActivity::class.java))
            }
        }
    }

    private fun onRoadMapClick(v: View) {
        PermissionChecker.requestPermissions(requireActivity()) { allGranted, _, _ ->
            if (allGranted) {
                startActivity(Intent(requireContext(), RoadMapActivity::class.java))
            }
        }
    }

    /**
     * Builds one custom tab view and one page fragment per tab item, then links the pager and tab
     * layout in both directions.
     */
    private fun initTabs() {
        pagerAdapter = ViewPagerAdapter()
        dataBinding.apply {
            tabs.forEachIndexed { index, _ ->
                val v = LayoutInflater.from(requireContext()).inflate(R.layout.item_customer_tab, null)
                val tv = v?.findViewById<TextView>(R.id.tv_tab)
                tv?.apply {
                    text = tabs[index].title
                    // The first tab is styled as selected here because the selection listener is
                    // registered only after all tabs are added, so it never receives the first
                    // tab's initial selection.
                    if (index == 0) {
                        setTextColor(parseColor("#FF1954CF"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        typeface = Typeface.DEFAULT_BOLD
                    } else {
                        setTextColor(parseColor("#FF999999"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        typeface = Typeface.DEFAULT
                    }
                }
                toolbar.apply {
                    newTab().setCustomView(v)
                        .apply { tag = tabs[index].position }
                        .also { addTab(it) }
                }
                fragments.add(CarKnowlegessFragment.newInstance(tabs[index].position))
            }
            vp2.adapter = pagerAdapter
            // Keeps every page alive offscreen: with seven tabs the limit is 7, and the fallback
            // of 1 applies only if the adapter were null.
            vp2.offscreenPageLimit = pagerAdapter?.itemCount ?: 1

            // A page swipe selects the matching tab, and tab selection in turn sets the pager's
            // current item, so both paths end in onTabSelected.
            vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    with(toolbar) {
                        selectTab(getTabAt(position), true)
                    }
                }
            })

            toolbar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tv = tab?.view?.findViewById<TextView>(R.id.tv_tab)
                    tv?.apply {
                        setTextColor(parseColor("#FF1954CF"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        setTypeface(Typeface.DEFAULT_BOLD)
                    }

                    // Casts the tag back to the page index. For the tab built at index 3 the tag
                    // is 3, so the pager moves to the fourth page.
                    vp2.currentItem = tab?.tag as Int
                }

                // Restores the unselected style, matching the initial styling given to every tab
                // after the first.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tv = tab?.view?.findViewById<TextView>(R.id.tv_tab)

                    tv?.apply {
                        setTextColor(parseColor("#FF999999"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        typeface = Typeface.DEFAULT
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    /**
     * An empty city string falls back to a fixed default name. The chosen name is shown, stored
     * through setCity and used for the weather query, and the suggestion query also receives the
     * coordinates. Results arrive through the observers in initData.
     */
    override fun onLocationSuccess(latitude: Double, longitude: Double, city: String, accuracy: Float) {
        val cityName = if (city == "") "北京" else city
        dataBinding.tvLocation.text = cityName
        viewModel.setCity(cityName)
        viewModel.simpleWeatherQuery(cityName)
        viewModel.getLifeSuggestion(latitude, longitude, cityName)
    }

    /**
     * Failures are ignored, so the previous city and data stay on screen.
     */
    override fun onLocationFailure(code: Int, errorInfo: String) {}

    /**
     * Removes the listener before the view is destroyed, so later location results no longer write
     * to the views.
     */
    override fun onDestroyView() {
        LocationService.instance.removeListener(this)
        super.onDestroyView()
    }
}
