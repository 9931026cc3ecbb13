/*
 * Shows the account and security screen: the avatar and nickname from SessionManager and, for a
 * logged-in session, the log-out button and the deregister entry. Each of those taps opens a
 * DialogHelper confirm dialog. Its confirm action, LogoutAction or DeregisterAction, calls logout
 * or unregister on PersonActivityViewModel through access$getMViewModel. initObserver watches both
 * view model results, and any value posted on either one closes the screen with onBackPressed.
 */
package com.dramero.driver.ui.mine.activity;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityAccountManagerBinding;
import com.dramero.driver.ui.mine.viewmodel.PersonActivityViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.safecarfy.guest.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogHelper;
import kotlin.jvm.internal.Lambda;
import unnamed.SessionManager;
import kotlin.Unit;

public final class AccountManagerActivity extends AdBaseActivity<PersonActivityViewModel, ActivityAccountManagerBinding> {
    @Override
    protected void initView() {
        getMDataBinding().includeTitleBar.tvTitle.setText("账号与安全");
        getMDataBinding().includeTitleBar.tvTitle.setTextColor(Color.WHITE);
        getMDataBinding().includeTitleBar.ivBack.setImageResource(R.drawable.icon_back_white);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        getMDataBinding().includeTitleBar.ivBack.setOnClickListener(v -> AccountManagerActivity.this.onBackPressed());
        getMDataBinding().logoutButton.setOnClickListener(v -> AccountManagerActivity.this.onLogoutClick());
        SessionManager sessionManager = SessionManager.INSTANCE;
        // Visibility is only ever set to VISIBLE here, so when nobody is logged in both controls
        // keep whatever the layout declares.
        if (sessionManager.isLoggedIn()) {
            getMDataBinding().logoffView.setVisibility(View.VISIBLE);
            getMDataBinding().logoutButton.setVisibility(View.VISIBLE);
        }
        String headImgUrl = sessionManager.getHeadImgUrl();
        // Glide shows icon_mine_avatar while loading, and again if the URL fails or is null, so a
        // default avatar is always drawn.
        Glide.with(getMDataBinding().avatarView).load(headImgUrl).centerCrop().error(R.drawable.icon_mine_avatar).placeholder(R.drawable.icon_mine_avatar).into(getMDataBinding().avatarView);
        getMDataBinding().nickNameText.setText(sessionManager.getNickname());
        // Both labels show the nickname; no other name is read from the session.
        getMDataBinding().nameText.setText(sessionManager.getNickname());
        getMDataBinding().logoffView.setOnClickListener(v -> AccountManagerActivity.this.onDeregisterClick());
    }

    @Override
    public View statusBarView() {
        View view = getMDataBinding().includeTitleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.toolbar.vStatusBar");
        return view;
    }

    @Override
    protected void initObserver() {
        LiveData unregisterResult = getMViewModel().getUnregisterResult();
        Function1 exitObserver = new AccountExitObserver();
        // Each observer ignores the Boolean it receives, so the screen closes on any posted value,
        // true or false.
        unregisterResult.observe(this, value -> exitObserver.invoke(value));

        LiveData logoutResult = getMViewModel().getLogoutResult();
        Function1 deregisterObserver = new AccountDeregisterObserver();
        logoutResult.observe(this, value -> deregisterObserver.invoke(value));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    // Lets the dialog actions in this package reach the protected view model
    public static final PersonActivityViewModel access$getMViewModel(AccountManagerActivity activity) {
        return activity.getMViewModel();
    }

    private final void onLogoutClick() {
        // Confirming runs LogoutAction, and nothing here closes the screen; leaving waits for
        // logoutResult to post.
        DialogHelper.INSTANCE.showCommonConfirmDialog(this, "退出账号", "确定退出登录吗？", "确定", "取消", true, new LogoutAction(this), NoOpCancelCallback.INSTANCE);
    }

    private final void onDeregisterClick() {
        DialogHelper.INSTANCE.showCommonConfirmDialog(this, "注销操作", "注销后该账号的所有数据将被清除且无法找回，确定要注销当前账号吗?", "注销", "取消", true, new DeregisterAction(this), NoOpCallback.INSTANCE);
    }

    /**
     * Wraps the observed Boolean as a Kotlin Function1 so it can back a LiveData observer; invoke
     * delegates to onValueChanged and returns Unit.
     */
    private class AccountExitObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    @Override
        public final Unit invoke(Boolean id) {
            onValueChanged(id);
            return Unit.INSTANCE;
        }

    public AccountExitObserver() {
        super(1);
    }

    public final void onValueChanged(Boolean bool) {
        // Calls the enclosing activity. Observing with the activity as lifecycle owner drops this
        // observer once the activity is destroyed.
        AccountManagerActivity.this.onBackPressed();
    }
}

/**
 * Behaves the same as AccountExitObserver but is registered on the logout result.
 */
private class AccountDeregisterObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    @Override
        public final Unit invoke(Boolean aBoolean) {
            onValueChanged(aBoolean);
            return Unit.INSTANCE;
        }

        public AccountDeregisterObserver() {
            super(1);
        }

        public final void onValueChanged(Boolean bool) {
            AccountManagerActivity.this.onBackPressed();
        }
    }
}
