/*
 * Runs the complaint and report screen. A row of report-type chips allows a single choice, which
 * is stored in the view model's reportTypeIndex. A four-column grid shows the images from the view
 * model's imageItems LiveData, and a submit button passes the text fields to reportIssue. mAdapter
 * is assigned in initData before initListeners2 runs, because those listeners attach to it.
 */
package com.dramero.driver.ui.mine.activity

import android.graphics.Color
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.shape.ShapeTextView
import com.dramero.base.base.BaseActivity
import com.dramero.driver.databinding.ActivityReportBinding
import com.dramero.driver.ui.mine.adapter.ReportAdapter
import unnamed.ReportItem as ReportMultiEntity
import com.dramero.driver.ui.mine.viewmodel.ReportViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.safecarfy.guest.R
import unnamed.dp
import unnamed.setOnClickNoRepeat

class ReportActivity : BaseActivity<ReportViewModel, ActivityReportBinding>() {

    /**
     * lateinit, so reading it before initData assigns it throws; both the imageItems observer and
     * the item click listener use it.
     */
    private lateinit var mAdapter: ReportAdapter

    override fun initView() {
        mDataBinding.apply {
            // Each new list replaces the whole grid content through setList.
            mViewModel.imageItems.observe(this@ReportActivity) {
                mAdapter.setList(it)
            }
        }
    }

    override fun initData() {
        mDataBinding.apply {
            toolbar.tvTitle.text = "投诉与举报"
            toolbar.ivBack.setImageResource(R.drawable.icon_back_white)
            toolbar.tvTitle.setTextColor(Color.WHITE)
            recyclerView.layoutManager = GridLayoutManager(this@ReportActivity, 4)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(4, dp(16), false))
            // The lambda forwards whatever item the adapter reports for removal to the view model,
            // which then emits a new imageItems list.
            mAdapter = ReportAdapter({ mViewModel.removeImage(it) })
            recyclerView.adapter = mAdapter
            // Must run after mAdapter is assigned, since initListeners2 registers the item click
            // listener on it.
            initListeners2()
        }
    }

    private fun initListeners2() {
        mDataBinding.run {
            toolbar.ivBack.setOnClickListener {
                finish()
            }

            // A chip's child index in clReportType is the report type index, and -1 in
            // reportTypeIndex means nothing is selected yet; every child is cast to ShapeTextView.
            clReportType.children.forEachIndexed { index, view ->
                view.setOnClickListener {
                    // Tapping the chip that is already selected does nothing, so a choice can be
                    // changed but not cleared.
                    if (mViewModel.reportTypeIndex != index) {
                        val selectedView = view as ShapeTextView
                        selectedView.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF1954CF"))?.into(selectedView)
                        selectedView.setTextColor(Color.parseColor("#FFFFFF"))

                        // 恢复之前选中的item
                        if (mViewModel.reportTypeIndex != -1) {
                            // Example: if chip 1 is selected and chip 3 is tapped, chip 3 turns
                            // blue with white text, chip 1 goes back to grey with dark text, and
                            // the index becomes 3.
                            val preView = clReportType.getChildAt(mViewModel.reportTypeIndex) as ShapeTextView
                            preView.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFF4F4F4"))?.into(preView)
                            preView.setTextColor(Color.parseColor("#FF272727"))
                        }
                        mViewModel.reportTypeIndex = index
                    }
                }
            }

            mAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as ReportMultiEntity
                when (item.itemType) {
                    // Only items of type 1 open the image picker; taps on any other type are
                    // ignored.
                    1 -> mViewModel.selectImage(this@ReportActivity)
                }
            }

            tvSubmit.setOnClickNoRepeat {
                // The content is trimmed but the contact text is not, and null contact text is
                // sent as an empty string.
                val content = etReportContent.text.trim().toString()
                val concat = concatEdit.text?.toString().orEmpty()
                mViewModel.reportIssue(this@ReportActivity, content, concat)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
