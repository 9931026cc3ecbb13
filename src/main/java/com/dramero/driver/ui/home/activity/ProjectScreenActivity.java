package com.dramero.driver.ui.home.activity;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityProjectScreenBinding;
import com.dramero.driver.helper.ServerHelper;
import com.didichuxing.doraemonkit.util.ClipboardUtils;
import com.safecarfy.guest.R;

import unnamed.AdHost;
import unnamed.AdInitializer;
import unnamed.ToastUtils2;

public final class ProjectScreenActivity
        extends AdBaseActivity<BaseViewModel<?>, ActivityProjectScreenBinding> {

    private final void bindListeners() {
        ActivityProjectScreenBinding binding = getDataBinding();
        final ProjectScreenActivity activity = this;

        binding.backImage.setOnClickListener(
                view -> onBackClick(activity, view));

        TextView webSetText = binding.webSetText;
        webSetText.setText("2、请在车机浏览器中访问:"
                + ServerHelper.Companion.getInstance().getLastMessage() + ":"
                + ServerHelper.Companion.getServerPort());

        binding.copyText.setOnClickListener(
                ProjectScreenActivity::onCopyUrlTextClick);

        binding.copyNetButton.setOnClickListener(
                ProjectScreenActivity::onCopyUrlClick);

        binding.stopButton.setOnClickListener(
                view -> onStopServerClick(activity, view));
    }

    private static final void onBackClick(ProjectScreenActivity activity, View v) {
        activity.onBackPressed();
    }

    /**
     * Same as onCopyUrlTextClick, so any change to the copied URL format must be made in both.
     */
    private static final void onCopyUrlClick(View v) {
        ClipboardUtils.copyText("http://"
                + ServerHelper.Companion.getInstance().getLastMessage() + ":"
                + ServerHelper.Companion.getServerPort());
        ToastUtils2.instance.showToast("复制成功");
    }

    private static final void onCopyUrlTextClick(View v) {
        ClipboardUtils.copyText("http://"
                + ServerHelper.Companion.getInstance().getLastMessage() + ":"
                + ServerHelper.Companion.getServerPort());
        ToastUtils2.instance.showToast("复制成功");
    }

    private static final void onStopServerClick(ProjectScreenActivity activity, View v) {
        // Stops the server before finishing, while the activity context is still valid.
        ServerHelper.Companion.getInstance().stopServer(activity.requireContext());
        activity.finish();
    }

    @Override
    protected void initView() {
        ActivityProjectScreenBinding binding = getDataBinding();
        binding.privacyText.setText(AdInitializer.getPrivacyContent());
        binding.deviceNameText.setText(Build.MANUFACTURER + " " + Build.MODEL);
        bindListeners();
    }

    @Override
    protected void observeData() {
    }

    @Override
    protected void initAd() {
        AdHost.instance.loadAd(this, getDataBinding().adContainer, null,
                null, false, false, 30, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_screen;
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        return true;
    }
}
