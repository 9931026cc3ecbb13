/*
 * Shows the user's profile header, an ad slot and a set of menu rows, each of which opens a
 * screen, a web page or a dialog. initView fills fixed text and wires every click handler once.
 * onResume and the login event both run refreshUserInfo, so the header follows SessionManager
 * state. EventBus events show or hide the ad slot and store that choice in ConfigManager. When the
 * session is logged out, the avatar and nickname rows go through OneKeyLoginManager.checkSimCard
 * before opening SMS login.
 */
package com.dramero.driver.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.driver.databinding.FragmentMineBinding
import com.dramero.driver.event.AddAdStartFeed
import com.dramero.driver.event.LoginSuccessEvent
import com.dramero.driver.event.RemoveAdStartFeed
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.ui.mine.activity.AboutActivity
import com.dramero.driver.ui.mine.activity.AccountManagerActivity
import com.dramero.driver.ui.mine.activity.FeedbackActivity
import com.dramero.driver.ui.mine.activity.ReportActivity
import com.dramero.driver.ui.mine.viewmodel.MineFragmentViewModel
import com.dramero.driver.ui.web.WebViewActivity
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.safecarfy.guest.R
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdHelper
import com.dramero.base.config.AppInfo
import unnamed.ConfigAccessor
import unnamed.ConfigManager
import unnamed.DialogHelper
import unnamed.OneKeyLoginManager
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2
import unnamed.SessionManager
import unnamed.fadeGone
import unnamed.fadeVisible

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun onLazyLoad() {
        // Runs on the first lazy load; the host activity must be an AdBaseActivity, or the cast
        // throws ClassCastException.
        AdHelper.showFeedAd(requireContext() as AdBaseActivity<*, *>, mDataBinding.flAd)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        with(mDataBinding) {

            // The label text comes from ConfigAccessor.getHolidayText(), the same value that
            // onRecordNumberClick copies to the clipboard.
            fillingNumber.text = "备案号：${ConfigAccessor.getHolidayText()}"

            fillingNumber.setOnClickListener {
                onRecordNumberClick(it)
            }

            privacyId.text = AppInfo.INSTANCE.versionName

            bindClickListeners()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    /**
     * Logged in: the nickname shows in privacy and nickName is hidden; logged out: the reverse,
     * and privacy keeps whatever text it last had. nickName is the tap target for logging in, so
     * it is only visible when that tap can do something.
     */
    private fun FragmentMineBinding.refreshUserInfo() {
        if (SessionManager.instance.isLoggedIn) {
            nickName.visibility = View.GONE
            privacy.visibility = View.VISIBLE
            privacy.text = SessionManager.instance.nickname
        } else {
            nickName.visibility = View.VISIBLE
            privacy.visibility = View.GONE
        }

        // icon_mine_avatar serves both while loading and when the load fails, so an empty or
        // broken URL still shows the default avatar.
        val avatarUrl = SessionManager.instance.headImgUrl
        Glide.with(avatar)
            .load(avatarUrl)
            .centerCrop()
            .error(R.drawable.icon_mine_avatar)
            .placeholder(R.drawable.icon_mine_avatar)
            .into(avatar)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up session changes made while another activity was in
        // front.
        mDataBinding.refreshUserInfo()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        mDataBinding.refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        ConfigManager.setAdRemoved(true)
        mDataBinding.flAd.fadeGone()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ConfigManager.setAdRemoved(false)
        mDataBinding.flAd.fadeVisible()
        AdHelper.showFragmentFeedAd(this, mDataBinding.flAd)
    }

    /**
     * Called once from initView. Each handler calls a View extension below; inside it,
     * startActivity and requireActivity resolve to the fragment, not to the clicked view.
     */
    private fun FragmentMineBinding.bindClickListeners() {
        avatar.setOnClickListener {
            it.clickAvatar()
        }

        account.setOnClickListener {
            it.clickSetItem()
        }

        nickName.setOnClickListener {
            it.clickNickName()
        }

        feedback.setOnClickListener {
            it.clickFeedback()
        }

        customer.setOnClickListener {
            it.clickCustomer()
        }

        aboutUs.setOnClickListener {
            it.clickAbout()
        }

        agreement.setOnClickListener {
            it.clickAgreement()
        }

        noLogin.setOnClickListener {
            it.clickNoLogin()
        }

        profileReport.setOnClickListener {
            it.clickReport()
        }

        profileList.setOnClickListener {
            it.clickProfileList()
        }

        sdkList.setOnClickListener {
            it.clickSdkList()
        }
    }


    /**
     * Logged out: login starts only from the checkSimCard callback, and nothing happens if the
     * fragment has no context. Logged in: opens account management.
     */
    private fun View.clickAvatar() {
        if (!SessionManager.instance.isLoggedIn) {
            this@MineFragment.context?.let { ctx ->
                OneKeyLoginManager.checkSimCard(ctx) {
                    ctx.startActivity(Intent(ctx, SmsLoginActivity::class.java))
                }
            }
        } else {
            startActivity(Intent(requireActivity(), AccountManagerActivity::class.java))
        }
    }

    /**
     * Same login path as the avatar, but it does nothing when the user is already logged in.
     */
    private fun View.clickNickName() {
        if (!SessionManager.instance.isLoggedIn) {
            this@MineFragment.context?.let { ctx ->
                OneKeyLoginManager.checkSimCard(ctx) {
                    ctx.startActivity(Intent(ctx, SmsLoginActivity::class.java))
                }
            }
        }
    }

    private fun View.clickFeedback() {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    /**
     * Unlike the avatar, this opens account management without checking login state.
     */
    private fun View.clickSetItem() {
        startActivity(Intent(requireActivity(), AccountManagerActivity::class.java))
    }

    private fun View.clickAgreement() {
        // Inside with, this is the activity, which is passed to WebViewActivity.start along with
        // the URL from ConfigManager.config.
        with(requireActivity()) {
            WebViewActivity.start(this, ConfigManager.config.agreementUrl)
        }
    }

    /**
     * Copies the filing text and confirms with a toast. It then opens the filing query page by
     * building the intent with a "url" extra, rather than calling WebViewActivity.start.
     */
    private fun onRecordNumberClick(it: View) {
        ClipboardUtils.copyText(ConfigAccessor.getHolidayText())
        ToastUtils2.show("复制成功")

        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", ConfigManager.config.filingQueryUrl)
        startActivity(intent)
    }

    private fun View.clickNoLogin() {

        with(requireActivity()) {
            WebViewActivity.start(this, ConfigManager.config.noLoginUrl)
        }
    }

    private fun View.clickCustomer() {
        with(requireActivity()) {
            // The dialog is shown against the host activity, not against the fragment.
            DialogHelper.showContactServiceDialog(this)
        }
    }


    private fun View.clickReport() {
        startActivity(Intent(requireContext(), ReportActivity::class.java))
    }

    private fun View.clickProfileList() {
        with(requireActivity()) {
            WebViewActivity.start(this, ConfigManager.config.profileListUrl)
        }
    }

    private fun View.clickSdkList() {
        with(requireActivity()) {
            WebViewActivity.start(this, ConfigManager.config.sdkListUrl)
        }
    }

    private fun View.clickAbout() {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

}
