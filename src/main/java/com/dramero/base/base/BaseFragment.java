/*
 * Base fragment that inflates a data-binding layout in onCreateView. In onViewCreated it gets its
 * ViewModel from ClassUtils.getClazz and runs preInit, initView, initData and initListeners, views
 * before data, then registers with AppEventBus if asked. It is also a CoroutineScope over its own
 * MainScope, which onDestroy cancels along with the event-bus registration.
 */
package com.dramero.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.AppEventBus;
import unnamed.ClassUtils;

public abstract class BaseFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends Fragment
        implements CoroutineScope {

    protected VM mViewModel;
    protected DB mDataBinding;
    /**
     * Backs getCoroutineContext, so coroutines launched on this fragment run on the main
     * dispatcher until onDestroy.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    protected final void setMViewModel(VM model) {
        mViewModel = model;
    }

    protected final void setMDataBinding(DB binding) {
        mDataBinding = binding;
    }

    protected final DB getMDataBinding() {
        return mDataBinding;
    }

    protected final VM getMViewModel() {
        return mViewModel;
    }

    // The same ViewModel and binding under the names some fragments use.
    protected final VM getViewModel() { return mViewModel; }

    protected final DB getDataBinding() { return mDataBinding; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setMDataBinding((DB) binding);
        getMDataBinding().setLifecycleOwner(this);
        return getMDataBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onViewCreated; useEventBus must answer the same way in
        // both places.
        if (useEventBus()) {
            AppEventBus.getInstance().unregister(this);
        }
        // Cancels the job in this fragment's context, stopping every coroutine still running in
        // the scope.
        CoroutineScopeKt.cancel(this, null);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is first set here, so it is still null inside onCreateView.
        ViewModel model = new ViewModelProvider(this).get(ClassUtils.getClazz(this));
        setMViewModel((VM) model);
        preInit();
        initView();
        initData();
        initListeners();
        if (useEventBus() && !AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
    }

    protected void initListeners() {}

    protected abstract void initData();

    public boolean useEventBus() {
        return false;
    }

    protected void preInit() {}

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    protected abstract void initView();

    protected abstract int getLayoutId();
}
