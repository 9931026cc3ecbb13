/*
 * ViewModel base that supplies a lazily created repository and a map of Views keyed by name.
 */
package com.dramero.base.base;

import android.view.View;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ClassUtils;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.Repository;

public class BaseViewModel<R extends Repository> extends ViewModel {
    private final Lazy repository;
    private final Map<String, View> views;

    public BaseViewModel() {
        repository = LazyKt.lazy(() -> {
            try {
                // Runs on the first getRepository call and builds the class ClassUtils.getClazz
                // returns through its no-argument constructor; any reflective failure is rethrown
                // as is.
                return (R) ClassUtils.getClazz(BaseViewModel.this).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        });
        views = new LinkedHashMap<>();
    }

    // Rethrows the original exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the unchecked cast to T lets a checked exception escape undeclared, and
        // callers write throw in front so the lambda ends in a throw.
        throw (T) thrown;
    }

    protected final R getRepository() {
        return (R) repository.getValue();
    }

    // The same repository under the name some ViewModels use.
    protected final R getMRepository() { return getRepository(); }

    public final Map<String, View> getViews() {
        return views;
    }
}
