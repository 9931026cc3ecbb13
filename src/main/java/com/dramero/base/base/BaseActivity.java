/*
 * Gives each screen the same start-up: onCreate binds the layout from getLayoutId, gets the
 * ViewModel for the class ClassUtils.getClazz returns, and styles the status bar with ImmersionBar
 * from the statusBar hooks. It then runs preInit, initData, initView and initListeners, and
 * registers with AppEventBus last when regEvent is true. A lazily built main-looper Handler
 * carries toasts and is emptied in onDestroy. startActivityForResult passes through shouldStart.
 */
package com.dramero.base.base;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramero.base.R;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.AppEventBus;
import unnamed.AppStack;
import unnamed.ClassUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.ToastUtils2;

public abstract class BaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AppCompatActivity {

    protected DB mDataBinding;
    /**
     * Key and uptime of the last launch attempt seen by shouldStart; both are overwritten on every
     * keyed attempt, whether it is blocked or not.
     */
    private String lastClassName;
    protected VM mViewModel;
    private long lastIntentTime;
    /**
     * Built by MainHandlerFactory on the first getMainHandler call, then reused for the activity's
     * lifetime.
     */
    private final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.INSTANCE);

    private static void displayToast(String text) {
        ToastUtils2.INSTANCE.show(text);
    }

    // Suppresses starting the same target twice within 500 ms.
    private boolean shouldStart(Intent intent) {
        ComponentName component = intent.getComponent();
        boolean result = true;
        String key;
        if (component != null) {
            key = intent.getComponent().getClassName();
        } else {
            // With neither a component nor an action there is no key, so the launch goes ahead and
            // the stored key and time stay as they were.
            if (intent.getAction() == null) {
                return result;
            }
            key = intent.getAction();
        }
        // Example: a launch at uptime 1000 is followed by the same key at 1400; 1000 >= 900 holds,
        // so the second launch is blocked.
        if (key.equals(lastClassName) && lastIntentTime >= SystemClock.uptimeMillis() - 500) {
            result = false;
        }
        // The time moves even on a blocked attempt, so a repeat at 1800 is blocked again (1400 >=
        // 1300); only a gap of more than 500 ms since the last attempt passes.
        lastClassName = key;
        lastIntentTime = SystemClock.uptimeMillis();
        return result;
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public final VM getMViewModel() {
        return mViewModel;
    }

    protected final DB getMDataBinding() {
        return mDataBinding;
    }

    // The same handler, ViewModel and binding under the names some screens use.
    public final Handler getHandler() { return getMainHandler(); }

    public final VM getViewModel() { return mViewModel; }

    protected final DB getDataBinding() { return mDataBinding; }

    protected final DB getBinding() { return mDataBinding; }

    /**
     * initData runs here, before onCreate calls initView, so data hooks get the binding and
     * ViewModel before the views are set up.
     */
    protected void init() {
        preInit();
        initData();
    }

    protected final void setMDataBinding(DB binding) {
        mDataBinding = binding;
    }

    protected final void setMViewModel(VM model) {
        mViewModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        setMDataBinding((DB) binding);
        getMDataBinding().setLifecycleOwner(this);
        ViewModel model = new ViewModelProvider(this).get(ClassUtils.getClazz(this));
        setMViewModel((VM) model);
        ImmersionBar bar = ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.status_bar);
        // statusBarView wins when both hooks return a view, and it is called twice, so it should
        // return the same view each time.
        if (statusBarView() != null) {
            bar.statusBarView(statusBarView());
        } else if (statusBarMarginTopView() != null) {
            bar.titleBarMarginTop(statusBarMarginTopView());
        }
        bar.statusBarDarkFont(statusBarIsDark()).init();

        init();
        initView();
        initListeners();

        if (regEvent() && !AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // regEvent is read again here, so it must answer as it did in onCreate for the activity to
        // be unregistered.
        if (regEvent() && AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
        // Only this activity leaves the stack; the other open screens stay on it.
        AppStack.INSTANCE.remove(this);
        // A null token removes every pending callback and message, so toasts posted but not yet
        // shown are dropped.
        getMainHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public BaseActivity<VM, DB> requireContext() {
        return requireActivity();
    }

    public final void showToast(String text) {
        // Posting lets showToast be called from any thread; displayToast then runs on the main
        // looper.
        getMainHandler().post(() -> displayToast(text));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (shouldStart(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    protected abstract int getLayoutId();

    /** A screen names its other hooks under either of the names below; the base calls each pair. */

    protected void preInit() {
    }

    protected void initView() { initViews(); }

    protected void initViews() {}

    protected void initData() {}

    protected void initListeners() { initListener(); }

    protected void initListener() {}

    public boolean regEvent() {
        return false;
    }

    public BaseActivity<VM, DB> requireActivity() {
        return this;
    }

    /**
     * 状态位图标的黑白色
     */
    public boolean statusBarIsDark() {
        return true;
    }

    public View statusBarMarginTopView() {
        return null;
    }

    /**
     * 状态栏 view
     */
    public View statusBarView() {
        return null;
    }
}
