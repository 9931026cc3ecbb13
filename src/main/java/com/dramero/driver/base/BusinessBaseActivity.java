/*
 * Base for this app's screens that keeps the ad-capable activity behavior and always reports a
 * dark status bar.
 */
package com.dramero.driver.base;

public abstract class BusinessBaseActivity<VM extends com.dramero.base.base.BaseViewModel<?>, DB extends androidx.databinding.ViewDataBinding> extends com.dramero.base.base.AdBaseActivity<VM, DB> {

    @Override
    public boolean statusBarIsDark() {
        return true;
    }
}
