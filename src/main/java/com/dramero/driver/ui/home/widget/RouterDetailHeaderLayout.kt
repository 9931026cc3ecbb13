/*
 * Shows bus path options as ViewPager2 pages, with one dot indicator per page and a number label.
 * setBusPathData fills the adapter, rebuilds the dots and moves to the requested page. Each page
 * change restyles the dots and then passes the position to the listener set through setListener.
 */
package com.dramero.driver.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.shape.ShapeLinearLayout
import com.amap.api.services.route.BusPath
import com.dramero.base.base.AdBaseActivity
import com.dramero.driver.ui.home.adapter.RouterDetailPagerAdapter
import com.safecarfy.guest.R
import unnamed.dp
import unnamed.parseColor

class RouterDetailHeaderLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : RelativeLayout(context, attributeSet, def) {

    private var viewPager: ViewPager2? = null
    private lateinit var mPagerAdapter: RouterDetailPagerAdapter
    private var dotLayout: LinearLayout? = null
    private var numberView: TextView? = null
    /**
     * Initialized before the init block, so the label first shows this empty value until
     * setMapNumber is called.
     */
    private var mapNumber: String = ""

    fun setMapNumber(mapNumber: String) {
        this.mapNumber = mapNumber
        numberView?.text = mapNumber
    }

    interface PageSelectListener {
        fun onPageSelected(position: Int)
    }

    private var listener: PageSelectListener? = null

    fun setListener(callback: PageSelectListener) {
        listener = callback
    }

    init {
        inflate(context, R.layout.layout_router_detail_header, this)
        dotLayout = findViewById(R.id.layout_dot)
        viewPager = findViewById(R.id.vp2)
        viewPager?.let { vp2 ->
            mPagerAdapter = RouterDetailPagerAdapter(context as AdBaseActivity<*, *>)
            vp2.adapter = mPagerAdapter
            vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Widen and highlight the dot of the selected page, shrink the others
                    for (i in 0 until (dotLayout?.childCount ?: 0)) {
                        (dotLayout?.getChildAt(i) as ShapeLinearLayout).run {
                            // With 3 dots and position 1, dot 1 becomes 20dp wide and dots 0 and 2
                            // become 6dp.
                            if (i == position) {
                                shapeBuilder?.setShapeSolidColor("#FF02AF9A".parseColor())?.into(this)
                                val params = layoutParams
                                params.width = dp(20)
                                // The params are assigned back so that the view requests a new
                                // layout with the changed width.
                                layoutParams = params
                            } else {
                                shapeBuilder?.setShapeSolidColor("#8CDEDEDE".parseColor())?.into(this)
                                val params = layoutParams
                                params.width = dp(6)
                                layoutParams = params
                            }
                        }
                    }
                    // Runs after the dots are restyled, so the listener sees a consistent
                    // indicator.
                    listener?.onPageSelected(position)
                }
            })
        }
        numberView = findViewById(R.id.tv_number)
        numberView?.text = mapNumber
    }

    private var currentPosition = 0

    fun setBusPathData(busPathList: List<BusPath>, currentPosition: Int) {
        this.currentPosition = currentPosition
        // This relies on init having found vp2, because only then is the lateinit mPagerAdapter
        // assigned.
        mPagerAdapter.setList(busPathList)
        // Dots are rebuilt from nothing, so their count always equals busPathList.size.
        dotLayout?.removeAllViews()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val list = busPathList
        for (i in list.indices) {
            val dotView: View = inflater.inflate(R.layout.item_dot, dotLayout, false)
            dotLayout?.addView(dotView)
        }
        viewPager?.currentItem = currentPosition
    }
}
