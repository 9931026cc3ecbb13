/*
 * Builds the about screen: a white back arrow and title on the shared title bar, the version
 * prefixed with V, the channel, and the record number from ConfigAccessor.getHolidayText().
 * Tapping the record number runs onCopyClick, which copies that text, shows a toast and opens
 * WebViewActivity on the record URL from AdConfig. statusBarView gives AdBaseActivity the title
 * bar's status-bar spacer.
 */
package com.dramero.driver.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.base.config.AppInfo;
import com.dramero.driver.databinding.ActivityAboutBinding;
import com.dramero.driver.ui.web.WebViewActivity;
import com.didichuxing.doraemonkit.util.ClipboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.safecarfy.guest.R;

import unnamed.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConfigAccessor;
import unnamed.ToastUtils2;

public final class AboutActivity extends AdBaseActivity<BaseViewModel<?>, ActivityAboutBinding> {

    @Override
    protected void initView() {
        // 设置点击事件
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Back finishes the activity directly instead of going through onBackPressed.
        getMDataBinding().includeTitleBar.ivBack.setOnClickListener(v -> AboutActivity.this.finish());
        getMDataBinding().includeTitleBar.tvTitle.setText("关于我们");
        getMDataBinding().includeTitleBar.ivBack.setImageResource(R.drawable.icon_back_white);
        getMDataBinding().includeTitleBar.tvTitle.setTextColor(Color.WHITE);
        getMDataBinding().tvFillingNumber.setOnClickListener(v -> AboutActivity.this.onCopyClick());
        // 设置版本号
        getMDataBinding().tvVersion.setText("V" + AppInfo.INSTANCE.getVersionName());
        // 设置渠道号
        getMDataBinding().tvChannel.setText(String.valueOf(AppInfo.INSTANCE.getChannel()));
        // The label adds a prefix, but onCopyClick copies only the bare value from getHolidayText.
        getMDataBinding().tvFillingNumber.setText("备案号：" + ConfigAccessor.getHolidayText());
    }

    // Copies the record number and opens its page
    private void onCopyClick() {
        ClipboardUtils.copyText(ConfigAccessor.getHolidayText());
        ToastUtils2.INSTANCE.show("复制成功");
        // The page address goes under the url extra key, so WebViewActivity must read that same
        // key.
        Intent intent = new Intent(requireContext(), WebViewActivity.class);
        intent.putExtra("url", AdConfig.INSTANCE.getConfig().getRecordUrl());
        startActivity(intent);
    }

    @Override
    public View statusBarView() {
        View view = getMDataBinding().includeTitleBar.vStatusBar;
        // Throws with this message if the binding has no spacer view, rather than handing null to
        // the base class.
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.toolbar.vStatusBar");
        return view;
    }

    @Override
    protected void initObserver() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
