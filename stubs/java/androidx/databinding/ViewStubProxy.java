/*
 * Stand-in for androidx.databinding's ViewStubProxy: holds a ViewStub of a bound layout and, once the stub
 * is inflated, the inflated view and its binding (when the inflated layout is a binding layout).
 */
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;
    private ViewStub.OnInflateListener listener;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            Object component = containingBinding == null ? null : containingBinding.mBindingComponent;
            binding = DataBindingUtil.bind((DataBindingComponent) component, inflated, stub.getLayoutResource());
            this.viewStub = null;
            if (listener != null) {
                listener.onInflate(stub, inflated);
            }
            // Unlike the library's proxy, which also forces the bindings to run at once after
            // invalidateAll, this stub only invalidates and skips a missing containing binding.
            if (containingBinding != null) {
                containingBinding.invalidateAll();
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    public View getRoot() {
        return root;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public ViewStub getViewStub() {
        return viewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) {
            this.listener = listener;
        }
    }
}
