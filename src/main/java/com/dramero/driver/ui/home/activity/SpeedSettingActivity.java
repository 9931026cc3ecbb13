/*
 * Settings screen for a maximum speed, a maximum speed percentage and a vibrate switch, all stored
 * in SessionManager. initView loads the saved values into the views and then bindClickListeners
 * wires the back icon, the two picker rows and the switch. Both pickers open DialogHelper's speed
 * dialog with a listener that writes the chosen number to its view and to SessionManager, so each
 * change is saved at once. Leaving the screen always reports RESULT_OK.
 */
package com.dramero.driver.ui.home.activity;

import android.graphics.Color;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivitySpeedSettingBinding;
import com.safecarfy.guest.R;

import unnamed.DialogHelper;
import unnamed.SessionManager;

public final class SpeedSettingActivity extends AdBaseActivity<BaseViewModel<?>, ActivitySpeedSettingBinding> {
    /**
     * Mirrors SessionManager's vibrate flag; it is loaded in initView and written back on every
     * toggle.
     */
    private boolean switchOn;

    private static final void onBackClick(SpeedSettingActivity activity, View view) {
        activity.onBackPressed();
    }

    private static final void onValuePickClick(SpeedSettingActivity activity, ActivitySpeedSettingBinding binding, View view) {
        // The flag passed here is true for the speed value picker and false in the percent picker;
        // each picker gets the listener that updates its own text view.
        DialogHelper.INSTANCE.showSpeedSettingDialog(activity, true, new SpeedValueListener(binding));
    }

    private static final void onPercentPickClick(SpeedSettingActivity activity, ActivitySpeedSettingBinding binding, View view) {
        DialogHelper.INSTANCE.showSpeedSettingDialog(activity, false, new SpeedPercentListener(binding));
    }

    private static final void onSwitchClick(SpeedSettingActivity activity, ActivitySpeedSettingBinding binding, View view) {
        // The new state is saved before the icon changes, so the stored flag and the icon agree
        // after each click.
        activity.switchOn = !activity.switchOn;
        SessionManager.INSTANCE.setVibrateEnabled(activity.switchOn);
        if (activity.switchOn) {
            binding.imgSwitch.setImageResource(R.drawable.icon_switch_open);
        } else {
            binding.imgSwitch.setImageResource(R.drawable.icon_switch_close);
        }

    }

    private final void bindClickListeners() {
        ActivitySpeedSettingBinding binding = this.getMDataBinding();
        // Each lambda captures this binding and forwards it, with the activity, to a static
        // handler.
        binding.toolbar.backIcon.setOnClickListener((v) -> {
            onBackClick(SpeedSettingActivity.this, v);
        });
        binding.speedSettingLayout.setOnClickListener((v) -> {
            onValuePickClick(SpeedSettingActivity.this, binding, v);
        });
        binding.percentSettingLayout.setOnClickListener((v) -> {
            onPercentPickClick(SpeedSettingActivity.this, binding, v);
        });
        binding.imgSwitch.setOnClickListener((v) -> {
            onSwitchClick(SpeedSettingActivity.this, binding, v);
        });
    }

    @Override
    protected void initView() {
        ActivitySpeedSettingBinding binding = this.getMDataBinding();
        binding.toolbar.backIcon.setImageResource(R.drawable.icon_back_white);
        binding.toolbar.titleText.setTextColor(Color.WHITE);
        binding.toolbar.titleText.setText("速度限值");
        TextView maxSpeedText = binding.maxSpeedText;
        SessionManager sessionManager = SessionManager.INSTANCE;
        maxSpeedText.setText(String.valueOf(sessionManager.getMaxSpeed()));
        // Uses the same value-plus-percent format as SpeedPercentListener, so the text looks the
        // same before and after a pick.
        binding.maxSpeedPercentText.setText(sessionManager.getMaxSpeedPercent() + "%");
        this.switchOn = sessionManager.isVibrateEnabled();
        if (this.switchOn) {
            binding.imgSwitch.setImageResource(R.drawable.icon_switch_open);
        } else {
            binding.imgSwitch.setImageResource(R.drawable.icon_switch_close);
        }

        // Listeners are bound only after the views hold the saved values.
        this.bindClickListeners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_setting;
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar back icon and the system back button end here and return RESULT_OK with
        // an empty intent, whether or not anything changed.
        this.setResult(RESULT_OK, new Intent());
        this.finish();
    }

    @Override
    public View statusBarView() {
        View statusBar = this.getMDataBinding().toolbar.statusBar;
        return statusBar;
    }
}
