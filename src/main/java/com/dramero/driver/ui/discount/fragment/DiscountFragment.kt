/*
 * Shows a horizontal list of discount items for one of two brands, along with entries that open
 * category screens and a detail screen. The `selectedArea` field (0 or 1) ties the parts together.
 * A brand button click sets it through `selectArea`, restyles both buttons, swaps the header image
 * and calls `viewModel.loadByBrand`. When `discountList` emits, the observer in `initData` passes
 * `selectedArea` to the adapter before the new list. `onDetailClick` also reads `selectedArea` and
 * forwards it with the current list.
 */
package com.dramero.driver.ui.discount.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.config.AppInfo
import com.dramero.driver.databinding.FragmentDiscountBinding
import com.dramero.driver.repository.bean.DiscountBean
import com.dramero.driver.ui.discount.activity.DiscountAreaActivity
import com.dramero.driver.ui.discount.activity.DiscountDetailActivity
import com.dramero.driver.ui.discount.adapter.DiscountAdapter
import com.dramero.driver.ui.discount.viewmodel.DiscountFragmentViewModel
import com.safecarfy.guest.R
import unnamed.AdInitializer
import unnamed.AdHost
import unnamed.AreaType

class DiscountFragment : BaseLazyFragment<DiscountFragmentViewModel, FragmentDiscountBinding>() {
    
    /**
     * Created in `initView`. The `discountList` observer and `onDetailClick` both reach the list
     * through this field.
     */
    private var adapter: DiscountAdapter? = null
    
    // 当前选中的平台：0 美团，1 饿了么
    private var selectedArea: Int = 0
    
    override fun getLayoutId(): Int {
        return com.safecarfy.guest.R.layout.fragment_discount
    }
    
    /**
     * The cast needs the hosting context to be an `AdBaseActivity`, or it throws
     * `ClassCastException`. Brand 0's list is requested here to match the initial `selectedArea`
     * of 0, though the buttons keep their layout styling until the first `selectArea` call.
     */
    override fun onLazyLoad() {
        AdHost.loadBanner(
            requireContext() as AdBaseActivity<*, *>,
            dataBinding.rootFrame
        )
        
        // 加载默认数据（美团）
        viewModel.loadByBrand("美团")
    }
    
    /**
     * On channel "002" the header, bottom and empty layouts are hidden. Because `emptyLayout` is
     * also the video entry's click target, that entry cannot be reached on this channel.
     */
    override fun initView() {
        // 根据渠道控制部分入口的显示
        if (AppInfo.INSTANCE.channel == "002") {
            dataBinding.headerLayout.visibility = View.GONE
            dataBinding.bottomLayout.visibility = View.GONE
            dataBinding.emptyLayout.visibility = View.GONE
        } else {
            dataBinding.headerLayout.visibility = View.VISIBLE
            dataBinding.bottomLayout.visibility = View.VISIBLE
            dataBinding.emptyLayout.visibility = View.VISIBLE
        }

        dataBinding.titleText.text = AdInitializer.getDisplayText()
        
        // 设置 RecyclerView
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // The adapter must exist before `initData`'s observer fires, because the observer only
        // updates it through safe calls and skips silently while it is null.
        adapter = DiscountAdapter()
        dataBinding.recyclerView.adapter = adapter
        
        // 设置查看详情按钮点击事件
        dataBinding.actionButton.setOnClickListener {
            onDetailClick(it)
        }
        
        // 设置其他点击事件
        setupClickListeners()
    }
    
    override fun initData() {
        // Observes with the fragment as lifecycle owner. `setPlatform` runs before `setList`, so
        // items are bound with the brand stored when the list arrives.
        viewModel.discountList.observe(this) { dataList ->
            // 更新 Adapter
            adapter?.setPlatform(selectedArea)
            adapter?.setList(dataList)
        }
    }
    
    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 美团按钮 (cancelButton)
        dataBinding.cancelButton.setOnClickListener {
            onMeituanClick(it)
        }
        
        // 饿了么按钮 (confirmButton)
        dataBinding.confirmButton.setOnClickListener {
            onElemeClick(it)
        }
        
        // 视频网站 (emptyLayout)
        dataBinding.emptyLayout.setOnClickListener {
            onVideoAreaClick(it)
        }
        
        // 音乐 (couponLayout)
        dataBinding.couponLayout.setOnClickListener {
            onMusicClick(it)
        }
        
        // 电子阅读 (tabLayout)
        dataBinding.tabLayout.setOnClickListener {
            onReaderAreaClick(it)
        }
        
        // 找工具 (listLayout)
        dataBinding.listLayout.setOnClickListener {
            onToolsClick(it)
        }
    }
    
    /**
     * 美团按钮点击
     */
    private fun onMeituanClick(view: View) {
        // `selectArea` runs before `loadByBrand`, so when the resulting list emits, the observer
        // already reads area 0.
        selectArea(0)
        dataBinding.image.setImageResource(R.drawable.icon_discount_meituan)
        viewModel.loadByBrand("美团")
    }
    
    /**
     * 饿了么按钮点击
     */
    private fun onElemeClick(view: View) {
        selectArea(1)
        dataBinding.image.setImageResource(R.drawable.icon_discount_elm)
        viewModel.loadByBrand("饿了么")
    }
    
    /**
     * 电子阅读点击
     */
    private fun onReaderAreaClick(view: View) {
        // Sends the enum ordinal as an Int under "ARGUMENT_AREA". Reordering the `AreaType`
        // constants changes the number each entry sends.
        startAreaActivity(AreaType.Reader.ordinal)
    }
    
    /**
     * 视频网站点击
     */
    private fun onVideoAreaClick(view: View) {
        startAreaActivity(AreaType.Video.ordinal)
    }
    
    /**
     * 音乐点击
     */
    private fun onMusicClick(view: View) {
        startAreaActivity(AreaType.Music.ordinal)
    }
    
    /**
     * 找工具点击
     */
    private fun onToolsClick(view: View) {
        startAreaActivity(AreaType.Tools.ordinal)
    }
    
    /**
     * 查看详情点击
     */
    private fun onDetailClick(view: View) {
        // The list is passed as a parcelable ArrayList extra, so the adapter data must really be
        // an `ArrayList`. An empty list leaves the click with no effect.
        val dataList = adapter?.data as ArrayList<DiscountBean>
        if (dataList.isNotEmpty()) {
            val intent = Intent(requireActivity(), DiscountDetailActivity::class.java)
            // 0 or 1, matching the brand currently shown.
            intent.putExtra("ARGUMENT_TYPE", selectedArea)
            intent.putParcelableArrayListExtra("ARGUMENT_DATA", dataList)
            startActivity(intent)
        }
    }
    
    /**
     * 跳转到分类页面
     */
    private fun startAreaActivity(area: Int) {
        val intent = Intent(requireActivity(), DiscountAreaActivity::class.java)
        intent.putExtra("ARGUMENT_AREA", area)
        startActivity(intent)
    }
    
    /**
     * 选择平台
     */
    private fun selectArea(area: Int) {
        // For example, `selectArea(1)` stores 1, turns both buttons white with grey text, then
        // gives `confirmButton` the green fill and white text.
        selectedArea = area

        // 重置所有按钮状态
        resetTabs()
        
        // 设置当前选中状态
        when (area) {
            // The `when` has no else branch. Any value other than 0 or 1 leaves both buttons in
            // their reset style.
            0 -> {
                dataBinding.cancelButton.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FF02AF9A"))
                    ?.into(dataBinding.cancelButton)
                // 设置按钮文字颜色
                dataBinding.cancelButton.setTextColor(Color.parseColor("#FFFFFF"))
            }
            1 -> {
                dataBinding.confirmButton.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor("#FF02AF9A"))
                    ?.into(dataBinding.confirmButton)
                // 设置按钮文字颜色
                dataBinding.confirmButton.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
    
    /**
     * 重置所有按钮状态
     */
    private fun resetTabs() {
        // If `shapeBuilder` is null the background is left unchanged, but the text colour is still
        // set.
        dataBinding.cancelButton.shapeBuilder
            ?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
            ?.into(dataBinding.cancelButton)
        // 设置按钮文字颜色
        dataBinding.cancelButton.setTextColor(Color.parseColor("#FFB0B0B0"))
        
        dataBinding.confirmButton.shapeBuilder
            ?.setShapeSolidColor(Color.parseColor("#FFFFFF"))
            ?.into(dataBinding.confirmButton)
        // 设置按钮文字颜色
        dataBinding.confirmButton.setTextColor(Color.parseColor("#FFB0B0B0"))
    }
}
