/*
 * Builds and shows the app's modal dialogs from one singleton object. Each show function inflates
 * a view-binding layout, or a raw layout for the two CommonDialog cases. It wires click listeners
 * that dismiss the dialog and hand the outcome to a caller-supplied callback, calls show(), and
 * returns the Dialog so the caller can still dismiss it. Picker dialogs keep the current choice in
 * fields of the object; each call resets the field and wheel or list listeners update it, so two
 * open dialogs of the same kind would share one value. Most dialogs use the NewADDialogStyle
 * theme, refuse back and outside-touch cancellation, and stretch to full screen when shown. The
 * agreement and privacy dialogs either run the accept callback or finish every activity in
 * AdConfig.activityStack and end the process.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramero.base.base.AdBaseActivity
import com.dramero.driver.databinding.DialogAccidentTypeBinding
import com.dramero.driver.databinding.DialogAgreementStrictModeBinding
import com.dramero.driver.databinding.DialogBrandSelectBinding
import com.dramero.driver.databinding.DialogBuySuccessBinding
import com.dramero.driver.databinding.DialogExpireDateBinding
import com.dramero.driver.databinding.DialogGuideBinding
import com.dramero.driver.databinding.DialogInspectVehicleResultBinding
import com.dramero.driver.databinding.DialogOilPriceProvinceBinding
import com.dramero.driver.databinding.DialogPermissionTips2Binding
import com.dramero.driver.databinding.DialogPermissionTipsBinding
import com.dramero.driver.databinding.DialogSpeedSettingBinding
import com.dramero.driver.databinding.DialogToSetOpenBinding
import com.dramero.driver.databinding.DialogVehicleTypeBinding
import com.dramero.driver.databinding.DialogYinsiNewBinding
import com.dramero.driver.repository.bean.OilPriceBean
import com.dramero.driver.ui.bill.adapter.BrandCategoryAdapter
import com.dramero.driver.ui.home.adapter.OilPriceProvinceAdapter
import com.dramero.driver.ui.web.WebViewActivity
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.safecarfy.guest.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * A Kotlin object has one instance per process, so the selection fields below survive between
 * calls and are only meaningful while the dialog that last reset them is open.
 */
object DialogHelper {

    /**
     * 品牌选择弹框
     */

    private var selectedBrand: BrandBean? = null

    /**
     * 事故判定类型选择弹框
     */

    private var selectedAccidentIndex: Int = 0

    /**
     * 客运类型选择弹框
     */
    private var selectedPassengerType: String = "9座（含）以下非营运小微型载客汽车（面包车除外）"

    /**
     * 车辆类型选择弹框
     */
    private var selectedVehicleClass: String = "C1 - 小型汽车"

    /**
     * selectedBrand starts as the brand already ticked in brands, so confirming without a tap
     * passes the brand the dialog shows (null if none is ticked).
     */
    fun showBrandSelectDialog(
        context: Activity,
        brands: List<BrandCategoryBean>,
        onConfirm: (BrandBean?) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogBrandSelectBinding.inflate(context.layoutInflater)
        // Flattens all categories and takes the first brand flagged isSelected. For example, if
        // the second category's third brand is ticked, confirming at once returns it; with no flag
        // set the callback gets null.
        selectedBrand = brands.flatMap { it.brands }.firstOrNull { it.isSelected }

        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            // Dismissal comes first, so the callback may open another dialog without this one
            // still on screen.
            onConfirm(selectedBrand)
        }

        // RecyclerView 设置
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = BrandCategoryAdapter()
        binding.recyclerView.adapter = adapter

        // 品牌点击
        adapter.setListener(object : BrandCategoryAdapter.OnBrandCategoryClickListener {
            override fun onBrandClick(item: BrandBean) {
                // The click mutates the caller's BrandBean objects directly, and Cancel does not
                // restore the old flags, so the new tick stays on the list after the dialog
                // closes.
                selectedBrand = item
                for (brand in brands) {
                    // Clears the flag in every category, not just the tapped item's, so at most
                    // one brand across the whole list is ticked and firstOrNull on the next open
                    // finds that one.
                    brand.brands.forEach { it.isSelected = false }
                }
                item.isSelected = true
                // A full refresh is needed because the previously ticked item may sit in another
                // category's row.
                adapter.notifyDataSetChanged()
            }
        })

        // 数据绑定
        adapter.setList(brands)

        dialog.setContentView(binding.root)
        // Sizes the window to MATCH_PARENT in both directions once it is showing, so the layout
        // itself draws any dimmed backdrop and the card position.
        dialog.setOnShowListener { dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog.setCanceledOnTouchOutside(false)
        // Back press and outside taps are both disabled, so Cancel and Confirm are the only ways
        // out and onConfirm fires only from Confirm.
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 查验车辆结果弹框
     */
    fun showInspectResultDialog(context: Activity, content: String): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogInspectVehicleResultBinding.inflate(context.layoutInflater)

        binding.tvResult.text = content

        // Both buttons only dismiss; the dialog reports nothing back to the caller.
        binding.tvPrimary.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvSecondary.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener { dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 事故判定类型选择弹框
     */   // -1 表示未选择
    fun showAccidentTypeDialog(
        context: Activity,
        defaultIndex: Int,
        onConfirm: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogAccidentTypeBinding.inflate(context.layoutInflater)
        // Resets the shared field from the caller's value on every open, so a pick left over from
        // an earlier dialog never leaks in. The field then changes only through the wheel
        // listener.
        selectedAccidentIndex = defaultIndex
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            // A -1 default that the user never scrolled away from is reported as 0. For example,
            // defaultIndex = -1 followed by Confirm calls onConfirm(0), the first entry "否".
            if (selectedAccidentIndex == -1) {
                selectedAccidentIndex = 0
            }
            onConfirm(selectedAccidentIndex)
        }

        // Index 0 is "否" and index 1 is "是"; the callback receives this index, not the label.
        val types = arrayListOf(
            "否",
            "是"
        )

        binding.carTypePicker.apply {
            setCurrentItem(selectedAccidentIndex)
            // Two visible rows match the two entries, and setCyclic(false) stops the wheel
            // wrapping from "是" back to "否".
            setItemsVisibleCount(2)
            setCyclic(false)
            setAdapter(WheelAdapter(types))
            setOnItemSelectedListener { index ->
                selectedAccidentIndex = index
            }
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener { dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 设置路段限速/允许超速比例弹框
     */
    fun showSpeedSettingDialog(
        context: Activity,
        isRoadSpeed: Boolean,
        onConfirm: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogSpeedSettingBinding.inflate(context.layoutInflater)

        // The same layout serves two settings; only the title and hint change, and both are
        // validated against the same 0–100 range below.
        if (isRoadSpeed) {
            binding.titleText.text = "路段限速"
            binding.contentEdit.hint = "请输入当前路段限速"
        } else {
            binding.titleText.text = "允许超速比例"
            binding.contentEdit.hint = "请输入最高可超速百分比"
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Empty or non-numeric input falls back to 0 through the elvis operator and is
            // therefore accepted. For example, a blank field confirms with 0, "abc" also gives 0,
            // and "12.5" fails toIntOrNull and becomes 0 too.
            val value = binding.contentEdit.text.toString().toIntOrNull() ?: 0
            // Out-of-range values show a toast and return from the listener without dismissing, so
            // the user can correct the input. For example, "150" or "-5" keep the dialog open,
            // while "100" passes.
            if (value > 100 || value < 0) {
                ToastUtils2.show("只能设置0到100之间")
                return@setOnClickListener
            }
            dialog.dismiss()
            onConfirm(value)
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener { dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 购买成功弹框
     */
    fun showBuySuccessDialog(context: Activity, onConfirm: () -> Unit): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogBuySuccessBinding.inflate(context.layoutInflater)

        // The single button dismisses first and then runs onConfirm; with cancellation disabled
        // this is the only exit.
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm.invoke()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 协议弹框
     */
    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        isCancelable: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)

        val appName = activity.getString(R.string.app_name)
        // The greeting is set twice when a business id exists; the second assignment appends it in
        // parentheses. For example, id "A1" gives "欢迎使用<app>! (A1)".
        binding.tvDear.text = "欢迎使用${appName}!"
        val businessId = ConstantsHelper.getBusinessId()
        if (businessId.isNotEmpty()) {
            binding.tvDear.text = "欢迎使用${appName}! (${businessId})"
        }

        binding.tvAgreement.text = SpanBuilder.build {
            // Tapping the plain lead-in text toggles the checkbox, so the whole sentence acts as a
            // larger tap target for consent.
            appendStyled("我已阅读并知晓") {
                this.onClick {
                    binding.checkBox.setChecked(!binding.checkBox.isChecked, true)
                }
            }

            // Each agreement span opens WebViewActivity with its URL in the "url" extra. The
            // dialog stays open underneath, so returning from the page lands back on it.
            appendStyled("《用户协议》") {
                this.textColor(Color.parseColor("#FF1954CF"))
                this.onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ConfigAccessor.getUserAgreementUrl())
                    activity.startActivity(intent)
                }
            }
            append("和")

            appendStyled("《隐私协议》") {
                this.textColor(Color.parseColor("#FF1954CF"))
                this.onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ConfigAccessor.getFestivalLabel())
                    activity.startActivity(intent)
                }
            }
        }
        // LinkMovementMethod lets the TextView pass taps to the clickable spans, and a transparent
        // highlight suppresses the colored flash on the tapped span.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        binding.tvAllow.setOnClickListener {
            // Acceptance is gated on the checkbox. Unchecked, a toast is shown and the dialog
            // stays up; checked, the callback runs before the dismiss.
            if (binding.checkBox.isChecked) {
                onAllowClick.invoke()
                dialog.dismiss()
            } else {
                ToastUtils2.show("请先阅读并同意协议")
            }
        }
        binding.tvNotAllow.setOnClickListener {
            // Iterates a snapshot from toList(), so the loop is unaffected if finishing an
            // activity changes the stack. Every listed activity is finished before exitProcess(0)
            // ends the process.
            AdConfig.activityStack.toList().forEach {
                it.finish()
            }
            dialog.dismiss()
            exitProcess(0)
        }

        // isCancelable only relabels the refusal button; the dialog below is made non-cancelable
        // either way, and refusing still exits the app.
        if (!isCancelable) {
            binding.tvNotAllow.text = "退出"
        }

        // The ad is loaded into adContent only when the app is not in ad-free mode; otherwise the
        // container keeps its layout content.
        if (!ConstantsHelper.isAdFree()) {
            AdHost.showAd(activity, binding.adContent)
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener { dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 到期时间编辑弹框
     */
    fun showExpireDateDialog(
        context: Activity,
        trafficDate: String,
        busDate: String,
        onConfirm: () -> Unit,
        onEditClick: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogExpireDateBinding.inflate(context.layoutInflater)

        // The cancel button dismisses and then calls onEditClick. The two date labels are plain
        // text, filled from the caller's strings without formatting.
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            onEditClick.invoke(selectedAccidentIndex)
        }

        // Confirm dismisses and then calls onConfirm, which takes no arguments, so any follow-up
        // data must come from the caller's own state.
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm.invoke()
        }
        binding.tvJiaoqiangDate.text = trafficDate // 可动态设置
        binding.tvShangyeDate.text = busDate      // 可动态设置

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示车辆选择对话框
     */
    fun showVehicleTypeDialog(
        context: Activity,
        defaultType: String,
        onConfirm: (selectedType: String) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogVehicleTypeBinding.inflate(context.layoutInflater)

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            onConfirm(selectedVehicleClass)
        }

        val vehicleTypes = arrayListOf(
            "C1 - 小型汽车",
            "C2 - 小型自动挡汽车",
            "B2 - 大型汽车",
            "A1 - 大型客车",
            "A2 - 重型牵引挂车",
            "A3 - 城市公交车",
            "B1 - 中型客车"
        )

        // An unknown or empty defaultType maps to index 0. For example, "B2 - 大型汽车" opens at index
        // 2, while "X" opens at "C1 - 小型汽车". The field is then set to the entry actually shown, so
        // confirming without scrolling returns a valid label.
        val defaultIndex = vehicleTypes.indexOf(defaultType).takeIf { it >= 0 } ?: 0
        selectedVehicleClass = vehicleTypes[defaultIndex]

        binding.carTypeView.apply {
            setItemsVisibleCount(3)
            setCyclic(false)
            setCurrentItem(defaultIndex)
            setAdapter(WheelAdapter(vehicleTypes))
            // The listener stores the label, not the index, so onConfirm always gets one of the
            // seven strings listed above.
            setOnItemSelectedListener { index ->
                selectedVehicleClass = vehicleTypes[index]
            }
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }


    /**
     * This reuses the vehicle-type layout but writes to selectedPassengerType, which starts at the
     * item the wheel opens on.
     */
    fun showPassengerTypeDialog(
        context: Activity,
        selectType: String,
        onConfirm: (selectedType: String) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        // Shares the vehicle-type binding, so the layout's title and wheel id are the same as in
        // the vehicle-type dialog; only the list and the field written differ.
        val binding = DialogVehicleTypeBinding.inflate(context.layoutInflater)
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            onConfirm(selectedPassengerType)
        }
        val vehicleTypes = arrayListOf(
            "9座（含）以下非营运小微型载客汽车（面包车除外）",
            "摩托车",
            "非营运大型轿车",
            "营运车辆",
            "货车、大中型客车",
            "面包车",
            "其他机动车"
        )
        // Same fallback as the vehicle-type dialog. For example, "面包车" opens at index 5, and any
        // string not in the list opens at the first entry.
        val defaultIndex = vehicleTypes.indexOf(selectType).takeIf { it >= 0 } ?: 0
        selectedPassengerType = vehicleTypes[defaultIndex]
        binding.carTypeView.apply {
            setItemsVisibleCount(3)
            setCurrentItem(defaultIndex)
            setCyclic(false)
            setAdapter(WheelAdapter(vehicleTypes))
            setOnItemSelectedListener { index ->
                selectedPassengerType = vehicleTypes[index]
            }
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }


    /**
     * 隐私弹框
     */
    fun showYinsiDialog(
        activity: AdBaseActivity<*, *>,
        canCancel: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)

        val appName = activity.getString(R.string.app_name)
        binding.dearText.text = "欢迎使用${appName}!"
        val businessId = ConstantsHelper.getBusinessId()
        if (businessId.isNotEmpty()) {
            binding.dearText.text = "欢迎使用${appName}! (${businessId})"
        }

        // Builds the consent sentence from plain text and two clickable spans that share one blue
        // color and open WebViewActivity with a URL extra.
        binding.agreementText.text = SpanBuilder.build {
            // Define the spans
            val blueColor = Color.parseColor("#FF1954CF")

            // 查看完整版
            append("查看完整版")

            // 《服务协议》
            appendStyled("《服务协议》") {
                this.textColor(blueColor)
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ConfigAccessor.getUserAgreementUrl())
                    activity.startActivity(intent)
                }
            }

            // 及
            append("及")

            // 《隐私协议》
            appendStyled("《隐私协议》") {
                this.textColor(blueColor)
                onClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ConfigAccessor.getFestivalLabel())
                    activity.startActivity(intent)

                }
            }
        }
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = Color.TRANSPARENT

        // This local flag is captured by the listener below and lives as long as this dialog. It
        // ensures the delayed accept is scheduled at most once, however many times the row is
        // tapped.
        var allowPosted = false
        binding.allowLayout.setOnClickListener {
            // Every tap forces the box to checked, even after the first, so the user cannot untick
            // it while the delayed accept is pending.
            binding.checkBox.setChecked(true, true)
            if (allowPosted) return@setOnClickListener
            allowPosted = true
            // Posting on the checkbox's handler runs the callback 700 ms later, which keeps the
            // ticked box visible before the callback runs and the dialog closes.
            binding.checkBox.postDelayed({
                onAllowClick.invoke()
                dialog.dismiss()
            }, 700)
        }

        binding.checkBox.setOnClickListener {
            // Forwards checkbox taps to the row's listener, so tapping the box itself also
            // accepts. The box's own toggle is overridden by setChecked(true) there.
            binding.allowLayout.performClick()
        }

        binding.notAllowText.setOnClickListener {
            // Refusal finishes every activity in a snapshot of the stack and then exits the
            // process, the same as in the agreement dialog.
            AdConfig.activityStack.toList().forEach {
                it.finish()
            }
            dialog.dismiss()
            exitProcess(0)
        }

        // canCancel only changes the refusal label; setCancelable(false) below applies in both
        // cases.
        if (!canCancel) {
            binding.notAllowText.text = "退出"
        }

        if (!ConstantsHelper.isAdFree()) {
            AdHost.showAd(activity, binding.adContent)
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener { dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 二次开通弹框
     */
    fun showToSetOpenDialog(
        context: Activity,
        permissionEnum: Permissions,
        sure: () -> Unit
    ): Dialog {
        // Uses the default dialog theme rather than NewADDialogStyle; the transparent window
        // background below lets the layout's own card shape show.
        val dialog = Dialog(context)
        val binding = DialogToSetOpenBinding.inflate(context.layoutInflater)

        // Permissions with no branch, including LOCATION, keep the layout's default message text.
        when (permissionEnum) {
            Permissions.STORAGE -> binding.messageText.text = "读写权限已关闭，是否前往设置中打开"
            Permissions.READ_PHONE_STATE -> binding.messageText.text = "读取手机状态权限已关闭，是否前往设置中打开"
            Permissions.CALL_PHONE -> binding.messageText.text = "拨打电话权限已关闭，是否前往设置中打开"
            Permissions.READ_CALL_LOG -> binding.messageText.text = "读取通讯录权限已关闭，是否前往设置中打开"
            Permissions.READ_CONTACTS -> binding.messageText.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            Permissions.ANSWER_PHONE_CALLS -> binding.messageText.text = "接听电话权限已关闭，是否前往设置中打开"
            Permissions.CAMERA -> binding.messageText.text = "相机权限已关闭，是否前往设置中打开"
            else -> {}
        }
        // cancelButton runs sure before dismissing, while actionButton only dismisses. Callers
        // must supply whatever action the sure lambda is meant to trigger.
        binding.cancelButton.setOnClickListener {
            sure.invoke()
            dialog.dismiss()
        }
        binding.actionButton.setOnClickListener { dialog.dismiss() }

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        dialog.setContentView(binding.root)
        // Unlike most dialogs here, this one can be closed by back press or an outside tap, and in
        // those cases sure is not called.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }


    /**
     * 权限提示框
     */
    fun showPermissionTipsDialog(
        context: Activity,
        permissionEnum: Permissions
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DialogPermissionTipsBinding.inflate(context.layoutInflater)

        val appName = context.getString(R.string.app_name)
        // Only CAMERA, LOCATION and READ_EXTERNAL_STORAGE set a title and body; any other value
        // shows the layout's default texts.
        when (permissionEnum) {
            Permissions.CAMERA -> {
                binding.titleText.text = "相机权限使用说明："
                binding.contentText.text = "获取相机权限是为了打开摄像头，捕捉用户的手势和动作来控制游戏"
            }

            Permissions.LOCATION -> {
                binding.titleText.text = "位置权限使用说明："
                binding.contentText.text = "获取位置权限是为了'${appName}'显示当前所连接的wifi名称"
            }

            Permissions.READ_EXTERNAL_STORAGE -> {
                binding.titleText.text = "存储权限使用说明："
                binding.contentText.text = "获取相册权限是为了选取拍摄的照片或者本地的相册，以便于上传举证图片"
            }
            else -> {}
        }

        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        // A dim amount of zero leaves the screen behind undarkened, so the tip appears as a banner
        // over a still-visible permission request.
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.show()

        val alertDialogWindow = dialog.window
        val params = alertDialogWindow?.attributes
        params?.apply {
            gravity = Gravity.TOP
            // ScreenUtils returns pixels, so the banner is 60 px narrower than the screen. For
            // example, 1080 gives 1020, which is 30 px per side once centered horizontally.
            width = ScreenUtils.getScreenWidth() - 60
            windowAnimations = R.style.MyDialogAnimationCenter
        }
        // The modified attributes are assigned back to the window so it applies the new gravity,
        // width and animation.
        alertDialogWindow?.attributes = params
        return dialog
    }

    /**
     * 通用确认弹框
     */
    fun showCommonConfirmDialog(
        activity: Activity,
        title: String? = "提示",
        content: String?,
        confirmStr: String = "确定",
        cancelStr: String = "取消",
        showCancel: Boolean = true,
        onCompleted: () -> Unit,
        onCancel: (() -> Unit)?
    ): Dialog {
        // Uses CommonDialog with a layout found by id instead of a generated binding, so the view
        // ids here must exist in dialog_common_confirm.
        val dialog = CommonDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null)
        val tv_title = view.findViewById<TextView>(R.id.tv_title)
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val view_line = view.findViewById<View>(R.id.view_line)
        // A null title keeps the layout's own text rather than clearing it; pass an empty string
        // to blank it.
        title?.let { tv_title.text = it }
        // Null and empty content are treated alike and remove the body row entirely with GONE, so
        // the layout collapses instead of leaving a blank gap.
        if (content == null || content.isEmpty()) {
            tv_content.visibility = View.GONE
        } else {
            tv_content.visibility = View.VISIBLE
            tv_content.text = content
        }
        tv_cancel.text = cancelStr
        tv_sure.text = confirmStr
        // Hiding the divider along with the cancel button leaves the confirm button as a single
        // full-width action.
        if (!showCancel) {
            tv_cancel.visibility = View.GONE
            view_line.visibility = View.GONE
        }
        tv_sure.setOnClickListener {
            dialog.dismiss()
            onCompleted()
        }
        // onCancel is nullable, so callers may pass null to have the cancel button only dismiss.
        tv_cancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 油价弹框
     */
    fun showOilPriceDialog(
        context: Activity,
        datas: List<OilPriceBean>,
        onConfirm: (OilPriceBean) -> Unit
    ): Dialog {
        val dialog = Dialog(context, R.style.NewADDialogStyle)
        val binding = DialogOilPriceProvinceBinding.inflate(context.layoutInflater)

        binding.imageDelete.setOnClickListener {
            dialog.dismiss()
        }

        // Four columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = OilPriceProvinceAdapter()
        binding.recyclerView.adapter = adapter

        adapter.setCallback(object : OilPriceProvinceAdapter.OnPriceSelectListener {
            override fun onPriceSelected(item: OilPriceBean) {
                // Clears the flag on every bean in datas, then sets it on the tapped one, so
                // exactly one province is marked for the next time the list is shown.
                for (bean in datas) {
                    bean.selected = false
                }
                item.selected = true
                adapter.notifyDataSetChanged()
                // A single tap commits the choice: the callback runs and the dialog closes, with
                // no separate confirm step. imageDelete is the only way to close without choosing.
                onConfirm.invoke(item)
                dialog.dismiss()
            }
        })

        adapter.setList(datas)

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 权限提示框
     */
    fun showPermissionTips2Dialog(
        context: Activity
    ): Dialog {
        val dialog = Dialog(context)
        val binding = DialogPermissionTips2Binding.inflate(context.layoutInflater)


        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        dialog.window?.setDimAmount(0f)

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        val alertDialogWindow = dialog.window
        val params = alertDialogWindow?.attributes
        params?.apply {
            gravity = Gravity.TOP
            windowAnimations = R.style.MyDialogAnimationCenter
        }
        alertDialogWindow?.attributes = params
        return dialog
    }

    /**
     * 引导弹框
     */
    fun showGuide1Dialog(
        activity: AdBaseActivity<*, *>,
        onGet: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)

        // With ads enabled, the close icon is hidden until the countdown ends, so the user cannot
        // dismiss early.
        if (AdConfig.adSettings.isShowAd()) {
            AdHost.showAd(activity, binding.adContent)
            binding.ivAd.show()
            binding.ivClose.hide()
            binding.tvCountdown.show()
            // Runs in the activity's lifecycleScope, so the countdown is cancelled if the activity
            // is destroyed before it finishes.
            activity.lifecycleScope.launch {
                // Each pass waits one second and then shows 3 - it: "3" at 1 s, "2" at 2 s, "1" at
                // 3 s, "0" at 4 s. The close icon then appears and the counter hides.
                repeat(4) {
                    delay(1000)
                    binding.tvCountdown.text = "${3 - it}"
                }
                binding.ivClose.show()
                binding.tvCountdown.hide()
            }
        } else {
            // Without ads, only the ad image is hidden; the close icon keeps its layout visibility
            // and no countdown runs.
            binding.ivAd.hide()
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            onClose.invoke()
        }

        // llGet and ivClose both dismiss first and then call their own callback, so the caller can
        // tell which way the guide was left.
        binding.llGet.setOnClickListener {
            dialog.dismiss()
            onGet.invoke()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 联系客服弹框
     */
    fun showContactServiceDialog(
        activity: Activity
    ): Dialog {
        val dialog = CommonDialog(activity)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btCommit = view.findViewById<View>(R.id.bt_commit)
        val tvQQ = view.findViewById<TextView>(R.id.tv_qq)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        // The copy button below puts the same number on the clipboard; keep the two literals in
        // step.
        tvQQ.text = "官方客服QQ：" + "12345678"
        // A tap anywhere on the root view closes the dialog, making up for setCancelable(false),
        // which blocks back-press dismissal.
        view.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        btCommit.setOnClickListener {
            dialog.dismiss()
            // A clipboard failure is only printed, after the dialog has already been dismissed, so
            // the user gets no error message.
            try {
                ClipboardUtils.copyText("12345678")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
