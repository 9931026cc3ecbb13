/*
 * Shows a public-transit route plan between the user's location and a destination read from the
 * launching intent, with one pager page per route-preference tab. initData fills the start and end
 * labels, wires the buttons, then builds the tabs and pages. Tabs and pages are created in the
 * same loop, so tab i and page i always come from the same tabs entry. The swap button flips the
 * swapped flag, relabels both ends and replaces every page fragment with a new one for the new
 * direction; the adapter detects the change through fragment identity.
 */
package com.dramero.driver.ui.home.activity

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.databinding.ActivityRouterPlanBinding
import com.dramero.driver.ui.home.fragment.RouterPlanPageFragment
import com.google.android.material.tabs.TabLayout
import com.safecarfy.guest.R
import unnamed.DestinationArgument
import unnamed.TabItem
import unnamed.parseColor

/**
 * 公交线路规划
 */
class RouterPlanActivity : AdBaseActivity<BaseViewModel<*>, ActivityRouterPlanBinding>() {
    companion object {
        const val ARGUMENT_DESTINATION = "ARGUMENT_DESTINATION"
    }

    /**
     * Read once in initData from the ARGUMENT_DESTINATION extra. It stays null if the extra is
     * absent, and the destination label is then just cleared. Other code can read it, but only
     * this class can write it.
     */
    var destinationBean: DestinationArgument? = null
        private set
    /**
     * False means the route runs from the user's location to the destination. Each tap on the
     * switch image inverts it, and every page fragment is created with its current value.
     */
    private var swapped = false
    private var pagerAdapter: ViewPager2Adapter? = null
    private val tabs = arrayListOf(
        TabItem("时间短", 0, 0),
        TabItem("步行少", 3, 1),
        TabItem("换乘少", 2, 2),
        TabItem("不坐地铁", 5, 3)
    )
    /**
     * Page fragments in tab order. The adapter reports tabs.size as its item count but indexes
     * this list, so both must stay the same length.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_router_plan
    }

    /**
     * Left empty: the click listeners are attached from initData through bindListeners, after the
     * intent data has been read.
     */
    override fun initListener() {
    }

    private fun bindListeners() {
        dataBinding.backImage.setOnClickListener { finish() }
        dataBinding.switchImage.setOnClickListener { onToggleLocation() }
    }

    private fun initViewPager2AndTabLayout() {
        pagerAdapter = ViewPager2Adapter()
        for (i in tabs.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.item_customer_tab, null)
            val tv_tab = view?.findViewById<TextView>(R.id.tv_tab)
            tv_tab?.text = tabs[i].title
            // 第一个tab选中 其他的 未选中
            if (i == 0) {
                tv_tab?.setTextColor("#FF1954CF".parseColor())
                tv_tab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                tv_tab?.typeface = Typeface.DEFAULT_BOLD
            } else {
                tv_tab?.setTextColor("#FF666666".parseColor())
                tv_tab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                tv_tab?.typeface = Typeface.DEFAULT
            }
            val tab = dataBinding.tabLayout.newTab().setCustomView(view)
            // The tag holds the page index that onTabSelected later moves the pager to.
            tab.tag = tabs[i].position
            dataBinding.tabLayout.addTab(tab)
            // Fragment
            fragments.add(RouterPlanPageFragment.newInstance(tabs[i].mode, swapped))
        }
        dataBinding.viewPager.adapter = pagerAdapter
        // Keeps all four pages alive, so switching tabs does not recreate them; falls back to 1 if
        // the adapter is null.
        dataBinding.viewPager.offscreenPageLimit = pagerAdapter?.itemCount ?: 1
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step with swipes. Together with onTabSelected setting
                // currentItem, tab and page stay paired in both directions.
                dataBinding.tabLayout.selectTab(dataBinding.tabLayout.getTabAt(position), true)
            }
        })
        dataBinding.tabLayout.addOnTabSelectedListener(TabSelectedListener(dataBinding))
    }

    override fun initData() {
        destinationBean = intent.getParcelableExtra(ARGUMENT_DESTINATION) as DestinationArgument?
        dataBinding.startText.text = "我的位置"
        dataBinding.endText.text = destinationBean?.name
        bindListeners()
        initViewPager2AndTabLayout()
    }

    /**
     * 切换：起点、终点
     */
    private fun onToggleLocation() {
        swapped = !swapped
        if (swapped) {
            dataBinding.startText.text = destinationBean?.name
            dataBinding.endText.text = "我的位置"
        } else {
            dataBinding.startText.text = "我的位置"
            dataBinding.endText.text = destinationBean?.name
        }
        // New instances are needed, not just new arguments. Their hash codes differ, so the
        // adapter's item ids change, and FragmentStateAdapter drops the old pages and calls
        // createFragment again for each position.
        fragments.clear()
        for (i in tabs.indices) {
            fragments.add(RouterPlanPageFragment.newInstance(tabs[i].mode, swapped))
        }
        pagerAdapter?.notifyDataSetChanged()
    }

    inner class ViewPager2Adapter : FragmentStateAdapter(this@RouterPlanActivity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * The item id is the fragment's hash code, so putting a new fragment in the list changes
         * the id. containsItem lets the adapter discard ids that are no longer present.
         */
        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return fragments.any { it.hashCode().toLong() == itemId }
        }

        override fun getItemCount(): Int {
            return tabs.size
        }
    }

    private class TabSelectedListener(val binding: ActivityRouterPlanBinding) : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tv_tab = tab?.view?.findViewById<TextView>(R.id.tv_tab)
            tv_tab?.setTextColor("#000000".parseColor())
            tv_tab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv_tab?.typeface = Typeface.DEFAULT
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tv_tab = tab?.view?.findViewById<TextView>(R.id.tv_tab)
            tv_tab?.setTextColor("#FF00C0A7".parseColor())
            tv_tab?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tv_tab?.typeface = Typeface.DEFAULT_BOLD
            // Relies on every tab carrying an Int tag, as set in initViewPager2AndTabLayout; a tab
            // without one would throw here.
            binding.viewPager.currentItem = tab?.tag as Int
        }
    }
}
