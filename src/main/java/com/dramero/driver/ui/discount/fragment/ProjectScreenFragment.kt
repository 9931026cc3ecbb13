/*
 * Drives a casting screen: it shows the Wi-Fi name, or an underlined prompt to grant Wi-Fi
 * permission, and toggles a local server on and off. A tap on the cast area branches on `casting`.
 * When off, it shows an interstitial, sets both ports and starts the service. When on, it shows a
 * loading dialog and stops the server. The `ServerListener` registered in `setupActions` is the
 * only code that changes `casting`: `onConnected` sets it and opens `ProjectScreenActivity`, and
 * `onDisconnected` clears it and resets the button. `onDestroyView` unregisters that listener.
 */
package com.dramero.driver.ui.discount.fragment

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.databinding.FragmentProjectScreenBinding
import com.dramero.driver.helper.ServerHelper
import com.dramero.driver.ui.home.activity.ProjectScreenActivity
import com.safecarfy.guest.R
import unnamed.AdConfig
import unnamed.AdInitializer
import unnamed.AdHost
import unnamed.IntentKeys
import unnamed.LoadingHelper as LoadingDialog
import unnamed.LocalServer
import unnamed.PermissionChecker
import unnamed.PortAllocator
import unnamed.ServerListener
import unnamed.WifiSsidProvider

class ProjectScreenFragment : BaseLazyFragment<BaseViewModel<*>, FragmentProjectScreenBinding>() {
    
    /**
     * The click handler does not change this flag, so a second tap before `onConnected` takes the
     * start path again.
     */
    private var casting = false
    
    override fun getLayoutId(): Int {
        return R.layout.fragment_project_screen
    }
    
    override fun onLazyLoad() {
        AdHost.loadBanner(
            requireContext() as AdBaseActivity<*, *>,
            dataBinding.rootFrame
        )
    }
    
    override fun initView() {
        dataBinding.privacyId.text = AdInitializer.getDisplayText()
        dataBinding.privacy.text = AdInitializer.getDisplayText()
        
        // 根据配置及服务状态控制 player 的显示
        if (AdConfig.getInstance().isPlayerEnabled() && !ServerHelper.getInstance().isRunning()) {
            dataBinding.player.visibility = View.VISIBLE
        }
        
        // 有权限时显示 wifi 名称，否则提示开启权限
        if (PermissionChecker.hasWifiPermission()) {
            dataBinding.projection.text = WifiSsidProvider.currentSsid
        } else {
            // The underline spans 0 to the prompt's full length. `SPAN_EXCLUSIVE_EXCLUSIVE` keeps
            // text later inserted at either edge from being underlined.
            val projection = "开启wifi访问权限"
            val span = SpannableString(projection)
            span.setSpan(UnderlineSpan(), 0, projection.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataBinding.projection.text = span
        }
        
        // 设置点击事件
        setupActions()
    }
    
    override fun initData() {
    }
    
    /**
     * 设置点击事件
     */
    private fun setupActions() {
        // 点击 wifi 文本重新获取wifi权限和名称
        dataBinding.projection.setOnClickListener {
            // Only the all-granted case acts. A denial leaves the current text unchanged.
            PermissionChecker.requestWifiPermission(requireActivity()) { allGranted, _, _ ->
                if (allGranted) {
                    // Unlike `initView`, which shows the SSID as plain text, this path underlines
                    // it.
                    val projection = WifiSsidProvider.currentSsid
                    val mSpan = SpannableString(projection)
                    mSpan.setSpan(UnderlineSpan(), 0, projection.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    dataBinding.projection.text = mSpan
                }
            }
        }
        
        // 点击切换服务器状态
        dataBinding.projectionLayout.setOnClickListener {
            // The ports are set and capture consent asked only after the interstitial finishes, so
            // nothing starts if that callback never runs.
            if (!casting) {
                // 展示广告后设置端口并启动服务
                AdHost.showInterstitial(
                    this,
                    onInterstitialComplete = {
                        ServerHelper.setServerPort(PortAllocator.getPort())
                        LocalServer.setPort(PortAllocator.getPort())
                        IntentKeys.getInstance().startService(requireActivity(), IntentKeys.getServiceRequestCode())
                    }
                )
            } else {
                // 停止服务器
                LoadingDialog.show(requireActivity(), "处理中...")
                // The dialog opened above is dismissed only by `onDisconnected` or `onFailed`.
                ServerHelper.getInstance().stopServer(requireContext())
            }
        }
        
        // 注册服务事件监听
        ServerHelper.getInstance().register(requireContext(), object : ServerListener {
            // Dismisses the dialog, starts `LocalServer`, marks `casting` and then opens the
            // casting activity, in that order.
            override fun onConnected(address: String) {
                // 连接建立
                LoadingDialog.dismiss()
                LocalServer.getInstance().startServer()
                casting = true
                startActivity(Intent(requireContext(), ProjectScreenActivity::class.java))
            }
            
            // `casting` stays as it was, so the next tap still follows the start branch.
            override fun onFailed(message: String) {
                LoadingDialog.dismiss()
                IntentKeys.getInstance().stopService(requireContext())
            }
            
            // Stops the service and the local server, then clears `casting` so the next tap starts
            // casting again.
            override fun onDisconnected() {
                // 连接断开
                IntentKeys.getInstance().stopService(requireContext())
                LocalServer.getInstance().stopServer()
                LoadingDialog.dismiss()
                casting = false
                updateCastButton()
            }
        })
    }
    
    /**
     * 更新投屏按钮状态
     */
    private fun updateCastButton() {
        // The step guide is hidden and the label reset, and the player is shown again only when it
        // is enabled in config.
        dataBinding.projectionStepLayout.visibility = View.GONE
        dataBinding.wifi.text = "开始投屏"
        if (AdConfig.getInstance().isPlayerEnabled()) {
            dataBinding.player.visibility = View.VISIBLE
        }
    }
    
    override fun onDestroyView() {
        // Pairs with the `register` call in `setupActions`, which runs from `initView`, so each
        // view creation leaves at most one listener behind.
        ServerHelper.getInstance().unregister(requireContext())
        super.onDestroyView()
    }
}
