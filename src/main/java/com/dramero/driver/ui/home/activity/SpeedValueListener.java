/*
 * Dialog callback that takes a chosen maximum speed, shows it as plain digits on the settings
 * screen and saves it through SessionManager.
 */
package com.dramero.driver.ui.home.activity;

import com.dramero.driver.databinding.ActivitySpeedSettingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import unnamed.SessionManager;
import kotlin.Unit;

final class SpeedValueListener extends Lambda implements Function1 {
    final ActivitySpeedSettingBinding binding;


    @Override
    public Object invoke(Object p1) {
        // The dialog passes a boxed Number, which is narrowed to int; Unit.INSTANCE is returned as
        // the Function1 result.
        updateSpeedValue(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void updateSpeedValue(int value) {
        this.binding.maxSpeedText.setText(String.valueOf(value));
        SessionManager.INSTANCE.setMaxSpeed(value);
    }

    SpeedValueListener(ActivitySpeedSettingBinding binding) {
        // An arity of 1 matches the single argument that invoke takes.
        super(1);
        this.binding = binding;
    }

}
