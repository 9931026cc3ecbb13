/*
 * Hosts the app's five-tab main screen: a ViewPager2 with swiping disabled, tied to a TabLayout
 * whose custom tab views swap icon and text selection as tabs change. When the screen is set up,
 * it configures one-click login and the pager. It then either schedules an ad followed by an
 * uninstall prompt, when the intent carries IdProvider2.EXTRA_KEY, or queues the startup dialogs
 * through TaskQueue, which calls back into task() and finally taskComplete(). tabSelected records
 * which tabs have already had an interstitial and is reset from the current page on return from
 * background or on a new intent. EventBus events start WeChat login and the insurance check, whose
 * LiveData result is observed in initView.
 */
package com.dramero.driver.ui.main

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dramero.base.config.AppInfo
import com.dramero.driver.base.BusinessBaseActivity
import com.dramero.driver.databinding.ActivityMainBinding
import com.dramero.driver.event.LoginSuccessEvent
import com.dramero.driver.event.WeChatAuthEvent
import com.dramero.driver.helper.ServerHelper
import com.dramero.driver.ui.discount.fragment.ProjectScreenFragment
import com.dramero.driver.ui.home.activity.ExpireDateActivity
import com.dramero.driver.ui.home.fragment.HomeFragment
import com.dramero.driver.ui.life.fragment.LiftFragment
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.ui.main.viewmodel.MainActivityViewModel
import com.dramero.driver.ui.mine.fragment.MineFragment
import com.dramero.driver.ui.mine.fragment.PlaceFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.safecarfy.guest.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdBlocker
import unnamed.AdConfig
import unnamed.AdHost
import unnamed.AdInitializer
import unnamed.ConfigAccessor
import unnamed.ConfigStore2
import unnamed.DateUtil
import unnamed.DialogHelper
import unnamed.ErrorReporter
import unnamed.IdProvider2
import unnamed.IntentKeys
import unnamed.LoadingHelper
import unnamed.OneKeyLoginManager
import unnamed.ServiceTimeManager
import unnamed.SessionManager
import unnamed.SplashAd2
import unnamed.TaskQueue
import unnamed.TabItem
import unnamed.TaskListener
import unnamed.TaskType
import unnamed.ToastUtils2
import unnamed.WeChatLoginHelper
import java.util.Date

/**
 * 首页
 */
class MainActivity : BusinessBaseActivity<MainActivityViewModel, ActivityMainBinding>(), TaskListener {
    /**
     * Created in initData, so it is null until then; the SIM-card check callback uses it through a
     * safe call.
     */
    private var weChatLoginHelper: WeChatLoginHelper? = null
    /**
     * Elapsed-realtime of the last back press; starting at 0 means the first press shows the
     * prompt unless the device booted under two seconds ago.
     */
    private var lastBackPressTime: Long = 0
    /**
     * True while the current launch or new intent carried IdProvider2.EXTRA_KEY; a posted runnable
     * clears it after 500 ms, and fromBack skips its ad while it is set.
     */
    private var launchedFromExtra = false
    /**
     * 各Tab的选中状态
     */
    private val tabSelected = mutableListOf(true, false, false, false, false)
    /**
     * 协议弹窗
     */
    private var agreementDialog: Dialog? = null

    /**
     * 引导弹窗
     */
    private var guideDialog: Dialog? = null

    /**
     * Tab菜单列表
     */
    val tabs = arrayListOf<TabItem>()

    /**
     * Intent extra key; a new intent with it only resyncs tabSelected and leaves open dialogs
     * alone.
     */
    companion object {
        const val INTENT_MAIN = "main"
    }

    /**
     * 是否携带INTENT_MAIN启动
     */
    private var fromMainExtra = false

    /**
     * 微信授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Only non-empty codes with type 1 start a login; every other auth result is ignored here.
        if (event.code.isNotEmpty() && event.type == 1) {
            mViewModel.wechatLogin(event.code)
        }
    }

    /**
     * 保险失效提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(@Suppress("UNUSED_PARAMETER") event: LoginSuccessEvent) {
        // Here the insurance lookup needs both a session and channel "004", while taskComplete
        // needs only a session.
        if (SessionManager.instance.isLoggedIn() && AppInfo.INSTANCE.channel == "004") {
            mViewModel.getInsuranceManage()
        }
    }

    /**
     * On confirm, the system uninstall screen opens for this package in a new task kept out of
     * recents; on cancel the normal startup dialog queue runs instead, so the startup tasks are
     * not skipped.
     */
    private fun confirmDeleteApp() = DialogHelper.showCommonConfirmDialog(this, "温馨提示", "是否确认删除应用？", onCompleted = {
        val packageURI = Uri.parse("package:$packageName")
        val uninstallIntent = Intent(Intent.ACTION_DELETE, packageURI).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        startActivity(uninstallIntent)
    }, onCancel = {
        showStartupDialogs()
    })

    override fun initView() {
        // 监听保险信息
        mViewModel.insuranceLiveData.observe(this) { bean ->
            //交强险失效时间
            val trafficDate = bean.traffic_date.orEmpty()
            //商业险失效时间
            val businessDate = bean.business_date.orEmpty()
            //当前时间
            val now = DateUtil.formatDate(Date().time)
            // Dates are compared as strings, so the result matches time order only when both share
            // a format in which character order equals time order. The reminder needs is_tips == 1
            // and at least one non-empty expiry not before now; for example, an empty trafficDate
            // with a future businessDate still shows it.
            if (bean.is_tips == 1 && ((trafficDate.isNotEmpty() && trafficDate >= now) || (businessDate.isNotEmpty() && businessDate >= now))) {
                // The first lambda only updates the tip state. The trailing one shows a rewarded
                // ad, and once it closes and the update completes, it opens ExpireDateActivity
                // with bean under "ARGUMENT_MODEL".
                DialogHelper.showExpireDateDialog(this, trafficDate, businessDate, {
                    mViewModel.updateInsuranceTips {}
                }) {
                    AdHost.showRewardAd(this, onAdClosed = {
                        mViewModel.updateInsuranceTips {
                            startActivity(Intent(requireContext(), ExpireDateActivity::class.java).apply {
                                putExtra("ARGUMENT_MODEL", bean)
                            })
                        }
                    })
                }
            }
        }
    }


    override fun initData() {
        //微信工具类
        weChatLoginHelper = WeChatLoginHelper(requireContext())
        // The registered refresh callback does nothing.
        AdInitializer.registerRefresh(object : SplashAd2 {
            override fun refresh() {
            }
        })
        initOneClickLogin()
        // initTabs must run first because both the page limit and the adapter read tabs.size; a
        // limit of 5 keeps every page alive.
        dataBinding.apply {
            //初始化Tab
            initTabs()
            //预加载
            viewPager.offscreenPageLimit = tabs.size
            //ViewPager2适配器
            viewPager.adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int {
                    return tabs.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the instance created in initTabs, not a new fragment per call.
                    return tabs[position].fragment
                }
            }
            //禁用滑动
            viewPager.isUserInputEnabled = false
            //关联TabLayout与ViewPager
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                //设置自定义View
                tab.customView = createTabView(position)
            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    //设置自定义View
                    tab?.customView?.let {
                        val tabItem = tabs[tab.position]
                        val ivTab = it.findViewById<ImageView>(R.id.iv_tab)
                        val tvDes = it.findViewById<TextView>(R.id.tv_des)
                        tvDes.isSelected = true
                        ivTab.setImageResource(tabItem.selectedIcon)
                    }
                    // A null tab falls back to page 0.
                    val position = tab?.position ?: 0
                    viewPager.setCurrentItem(position, false)
                    // An interstitial shows only for a tab not yet marked in tabSelected, and
                    // never when the ad SDK is fully initialized on channel "003". At start only
                    // tab 0 is marked, so opening tab 2 for the first time can trigger an ad.
                    if (tabSelected.getOrNull(position) != true && (!AdInitializer.isFullyInitialized() || AppInfo.INSTANCE.channel != "003")) {
                        showAd(position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val tabItem = tabs[tab.position]
                        val ivTab = it.findViewById<ImageView>(R.id.iv_tab)
                        val tvDes = it.findViewById<TextView>(R.id.tv_des)
                        tvDes.isSelected = false
                        ivTab.setImageResource(tabItem.defaultIcon)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // Registers this activity with IdProvider2 only while the ad SDK reports ready, and
            // unregisters it otherwise.
            if (AdInitializer.isReady()) {
                IdProvider2.registerTarget(this@MainActivity)
            } else {
                IdProvider2.unregisterTarget(this@MainActivity)
            }
            // With the extra, the startup queue is not run directly; after 500 ms an ad shows,
            // then the uninstall confirmation, and only cancelling that reaches
            // showStartupDialogs.
            launchedFromExtra = intent.hasExtra(IdProvider2.EXTRA_KEY)
            if (launchedFromExtra) {
                root.postDelayed({
                    launchedFromExtra = false
                    AdHost.showAd(this@MainActivity, onAdClosed = {
                        confirmDeleteApp()
                    })
                }, 500L)
            } else {
                showStartupDialogs()
            }
        }
    }

    /**
     * Builds the startup task list in a fixed order: ad block, touch guide with its extra, then
     * agreement with its extra. The persisted flags keep finished dialogs from being queued again.
     */
    private fun showStartupDialogs() {
        val hasAggreement = ConfigStore2.getBoolean("has_show_agreement", false)
        val isTouchGuide = ConfigStore2.getBoolean("IS_TOUCH_GUIDE_DIALOG", false)

        val tasks = mutableListOf<TaskType>()
        // Ad-related tasks are added only for users who are not VIP, not ad-blocked and not
        // ad-free.
        if (!AdConfig.config.isVip() && !AdBlocker.isBlocked() &&  !AdConfig.isAdFree()) {
            tasks.add(TaskType.AD_BLOCK)
        }
        if (!isTouchGuide) {
            tasks.add(TaskType.TOUCH_GUIDE)
            if (!AdConfig.config.isVip() && !AdBlocker.isBlocked() && !AdConfig.isAdFree() && (AdInitializer.isFullyInitialized() && AppInfo.INSTANCE.channel == "003").not()) {
                tasks.add(TaskType.TOUCH_GUIDE_EXTRA)
            }
        }
        if (!hasAggreement) {
            tasks.add(TaskType.AGREEMENT)
            // AGREEMENT_EXTRA is queued only when the guide was already completed on an earlier
            // run.
            if (isTouchGuide && (AdInitializer.isFullyInitialized() && AppInfo.INSTANCE.channel == "003").not()) {
                tasks.add(TaskType.AGREEMENT_EXTRA)
            }
        }
        // task() below handles only TOUCH_GUIDE and AGREEMENT; other queued types fall into its
        // empty branch.
        TaskQueue.INSTANCE.enqueue(this, tasks, this as TaskListener)
        // Starts the first task; each one hands on to the next when it finishes.
        TaskQueue.INSTANCE.runNextTask(this)
    }

    override fun initListeners() {
    }

    /**
     * Only the second callback marks the tab, so other outcomes leave it unmarked and a later
     * selection can try the interstitial again.
     */
    private fun showAd(tab: Int) {
        adStartInterstitial({}, {
            tabSelected[tab] = true
        }, {})
    }

    /**
     * Leaves exactly the current page marked, so every other tab becomes eligible for an
     * interstitial again.
     */
    private fun updateTabSelection() {
        tabSelected.forEachIndexed { index, _ ->
            tabSelected[index] = dataBinding.viewPager.currentItem == index
        }
    }

    /**
     * The resume ad is skipped while the extra-launch flag is set; either way tabSelected is reset
     * to the current page.
     */
    override fun fromBack() {
        super.fromBack()
        if (!launchedFromExtra) {
            AdHost.showAd(this)
            updateTabSelection()
        }
        updateTabSelection()
    }

    /**
     * 初始化一键登录
     */
    private fun initOneClickLogin() {
        // A successful token starts one-click login, and its callback calls onResume() directly to
        // refresh the service time. The WeChat option builds a fresh helper instead of using the
        // field.
        OneKeyLoginManager.initAuthHelper(requireContext(), ConfigAccessor.getAliMobileOneClickLoginKey(), tokenSuccess = {
            mViewModel.doOneClickLogin(it) {
                onResume()
            }
        }, onWechat = {
            WeChatLoginHelper(requireContext()).sendAuthRequest("login")
        }, otherLogin = {
            startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
        })
        // The callback reuses the helper created in initData; initOneClickLogin runs after it is
        // assigned.
        OneKeyLoginManager.checkSimCard(requireContext()) {
            weChatLoginHelper?.sendAuthRequest("login")
        }
        // Vertical offsets stack the page as number field 240, login button 316 and account switch
        // 396, with the privacy text shifted up by 40.
        AuthUIConfig.Builder().setAppPrivacyOne("《服务协议》", ConfigAccessor.getServiceAgreementTitle())
            .setAppPrivacyTwo("《隐私条款》", ConfigAccessor.getFestivalLabel())
            .setUncheckedImgPath("icon_confirm_default")
            .setCheckedImgPath("icon_login_select")
            .setPrivacyOffsetY(-40)
            .setPageBackgroundPath("icon_back_black")
            .setNavHidden(true)
            .setLogoHidden(false)
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setSloganHidden(true)
            .setSwitchAccHidden(false)
            .setSwitchOffsetY(396)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            .setCheckBoxHeight(18)
            .setCheckBoxWidth(18)
            .setLogBtnWidth(320)
            .setLogBtnHeight(46)
            .setLogBtnOffsetY(316)
            .setLogBtnBackgroundPath("icon_btn_bg")
            .setLightColor(true)
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSize(20)
            .setNumberSize(28)
            .setNumberColor(Color.parseColor("#FF000000"))
            .setLogBtnTextColor(Color.parseColor("#FF000000"))
            .setSwitchAccTextColor(Color.parseColor("#FF79CE6E"))
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPageBackgroundPath("bg_onekey_login")
            .create().also {
                OneKeyLoginManager.setAuthUiConfig(it)
            }
    }

    /**
     * 获取Tab的视图
     */
    private fun createTabView(position: Int): View {
        // Inflated with no parent; only position 0 starts with the selected icon and text,
        // matching tabSelected's initial state.
        val tabItem = tabs[position]
        val tabView = layoutInflater.inflate(R.layout.view_tabhost, null) as View
        val tabIcon = tabView.findViewById<ImageView>(R.id.iv_tab)
        val tabTitle = tabView.findViewById<TextView>(R.id.tv_des)
        tabTitle.text = tabItem.title
        //Tab默认被选中
        if (position == 0) {
            tabIcon.setImageResource(tabItem.selectedIcon)
            //文字默认被选中
            tabTitle.isSelected = true
        } else {
            tabIcon.setImageResource(tabItem.defaultIcon)
        }
        return tabView
    }

    /**
     * 初始化Tabs
     */
    private fun initTabs() {
        // Appends without clearing, so it must run once; this order sets positions 0–4, matching
        // tabSelected's five entries.
        tabs.apply {
            add(TabItem("首页", R.drawable.icon_main_tab_0_default, R.drawable.icon_main_tab_0_select, HomeFragment()))
            add(TabItem("服务", R.drawable.icon_main_tab_1_default, R.drawable.icon_main_tab_1_select, LiftFragment()))
            add(TabItem("打卡", R.drawable.icon_main_tab_2_default, R.drawable.icon_main_tab_2_select, PlaceFragment()))
            add(TabItem("投屏", R.drawable.icon_main_tab_3_default, R.drawable.icon_main_tab_3_select, ProjectScreenFragment()))
            add(TabItem("我的", R.drawable.icon_main_tab_4_default, R.drawable.icon_main_tab_4_select, MineFragment()))
        }
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun regEvent() = true

    /**
     * After an authorized result for IntentKeys.requestCode, it shows a loading indicator, hands
     * the result to the service handler and starts the server.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //授权成功后启动服务
        if (requestCode == IntentKeys.requestCode && resultCode == RESULT_OK) {
            LoadingHelper.showLoading(requireActivity())
            IntentKeys.handler.startService(requireActivity(), requestCode, resultCode, data)
            ServerHelper.getInstance().startServer(requireContext())
        }
    }

    /**
     * Two presses within 2000 ms exit. For example, a press at 10000 ms shows the toast; one at
     * 11500 ms (1500 ms later) finishes; one at 12500 ms instead would toast again and restart the
     * window.
     */
    override fun onBackPressed() {
        // 获取当前时间
        val currentTime = SystemClock.elapsedRealtime()
        // 判断时间间隔
        if (currentTime - lastBackPressTime > 2000) {
            // 提示用户再按一次退出应用
            ToastUtils2.showShort("再按一次退出应用")
            // 更新最后一次按下返回键的时间
            lastBackPressTime = currentTime
        } else {
            // 退出应用
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        // The INTENT_MAIN extra takes precedence: its path returns before the dialogs are
        // dismissed or the extra-launch check runs.
        fromMainExtra = intent.hasExtra(INTENT_MAIN)
        if (fromMainExtra) {
            updateTabSelection()
            return
        }
        //取消弹窗显示
        agreementDialog?.dismiss()
        guideDialog?.dismiss()
        // Unlike initData, the ad shows immediately here and only the flag reset waits 500 ms, so
        // fromBack skips its own ad during that window.
        launchedFromExtra = intent.hasExtra(IdProvider2.EXTRA_KEY)
        if (launchedFromExtra) {
            dataBinding.root.postDelayed({
                launchedFromExtra = false
            }, 500L)
            AdHost.showAd(this, onAdClosed = {
                confirmDeleteApp()
            })
            updateTabSelection()
            ErrorReporter.log("MainActivity short", "onNewIntent hasExtra")
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the service time and discards the result.
        ServiceTimeManager.getServiceTime {

        }
    }


    /**
     * Called by TaskQueue for each queued task; each handled branch must call finishTask so the
     * queue can move on.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.TOUCH_GUIDE -> {
                // The guide's persisted flag is set only after the rewarded ad closes; the other
                // callback finishes the task without saving, so the guide is queued again on the
                // next launch.
                guideDialog = DialogHelper.showGuide1Dialog(this, onGet = {
                    AdHost.showRewardAd(this, onAdClosed = {
                        ConfigStore2.putValue("IS_TOUCH_GUIDE_DIALOG", true)
                        TaskQueue.INSTANCE.finishTask(requireActivity(), type)
                    })
                }) {
                    TaskQueue.INSTANCE.finishTask(requireActivity(), type)
                }
            }

            TaskType.AGREEMENT -> {
                // The dialog is kept so onNewIntent can dismiss it; accepting persists the flag
                // before finishing the task.
                agreementDialog = DialogHelper.showAgreementDialog(requireActivity() as BusinessBaseActivity<*, *>, true) {
                    //保存本地开关
                    ConfigStore2.putValue("has_show_agreement", true)
                    TaskQueue.INSTANCE.finishTask(requireActivity(), type)
                }
            }

            else -> {}
        }
    }

    /**
     * Runs once the queue reports all tasks done, and fetches insurance for any logged-in user.
     */
    override fun taskComplete() {
        if (SessionManager.instance.isLoggedIn()) {
            mViewModel.getInsuranceManage()
        }
    }


}
