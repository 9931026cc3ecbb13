/*
 * Calls onLazyLoad once, on the first onResume after super.onResume. Loading therefore waits until
 * the fragment is first resumed and is not repeated on later resumes, while isResumed follows the
 * current pause and resume state.
 */
package com.dramero.base.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLazyFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding>
        extends AdBaseFragment<VM, DB> {
    private boolean isResumed;
    private boolean isFirstResume = true;

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResumed = true;

        if (this.isFirstResume) {
            this.isFirstResume = false;
            this.onLazyLoad();
        }
    }

    public abstract void onLazyLoad();

}
