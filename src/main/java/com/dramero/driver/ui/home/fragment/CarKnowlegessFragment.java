/*
 * Shows one category's knowledge items as a vertical list that is kept in step with the view
 * model. newInstance stores the category id in both a field and the argument bundle. When the
 * fragment is lazily loaded, onLazyLoad reads the id back and asks the view model to load that
 * category. initView creates the adapter, and initData observes the view model's list, replacing
 * the adapter's contents on each emission. The observer relies on the adapter already existing
 * when the first list arrives.
 */
package com.dramero.driver.ui.home.fragment;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dramero.base.base.BaseLazyFragment;
import com.dramero.driver.databinding.FragmentCarKnowlegessBinding;
import com.dramero.driver.repository.bean.CMKnowledgeBean;
import com.dramero.driver.ui.home.adapter.CarKnowledgeAdapter;
import com.dramero.driver.ui.home.viewmodel.CarKnowlegessFragmetViewModel;
import com.safecarfy.guest.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CarKnowlegessFragment extends BaseLazyFragment<CarKnowlegessFragmetViewModel, FragmentCarKnowlegessBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Bundle key written by Companion.newInstance and read back in onLazyLoad; both sides must use
     * the same string.
     */
    private static final String ARG_CATEGORY_ID = "categoryId";

    /**
     * Static setter that lets Companion.newInstance write the private categoryId field.
     */
    public static final void setCategoryId(CarKnowlegessFragment $this, int value) {
        $this.categoryId = value;
    }

    /**
     * Adapts a Kotlin Function1 to the LiveData observer lambda; a null function fails the
     * parameter check before invoke is reached.
     */
    private static final void invokeObserver(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /** Companion.newInstance as a static call, the form Kotlin callers use. */
    public static CarKnowlegessFragment newInstance(int ctId) {
        return Companion.newInstance(ctId);
    }

    /**
     * Static accessor that lets the local ListObserver class reach the private adapter field.
     */
    public static final CarKnowledgeAdapter getAdapter(CarKnowlegessFragment $this) {
        return $this.adapter;
    }

    /**
     * Stays 0 until newInstance or onLazyLoad assigns it, so a fragment built without newInstance
     * loads category 0.
     */
    private int categoryId;

    private CarKnowledgeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_knowlegess;
    }

    @Override
    protected void initData() {
        final CarKnowlegessFragment carKnowlegessFragment = this;
        LiveData<List<CMKnowledgeBean>> knowledgeList = ((CarKnowlegessFragmetViewModel) getViewModel()).getKnowledgeList();

        // Pushes each emitted list into the adapter
        final class ListObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                updateList((List) o);
                return Unit.INSTANCE;
            }

            public final void updateList(List<CMKnowledgeBean> list) {
                // A null adapter means initView has not run; this throws
                // UninitializedPropertyAccessException rather than failing later with a
                // NullPointerException.
                BaseQuickAdapter listAdapter = CarKnowlegessFragment.getAdapter(CarKnowlegessFragment.this);
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListAdapter");
                    listAdapter = null;
                }
                // setList replaces the whole list, so each emission shows exactly the latest data
                // instead of appending to it.
                listAdapter.setList(list);
            }

            ListObserver() {
                // Arity 1 matches Function1, which takes the single emitted list.
                super(1);
            }
        }

        Function1 function1 = new ListObserver();
        // With the fragment as lifecycle owner, lists are delivered only while it is active, and
        // the observer is removed when it is destroyed.
        knowledgeList.observe(carKnowlegessFragment, o -> invokeObserver(function1, o));
    }

    @Override
    public void onLazyLoad() {
        Bundle args = getArguments();
        // Arguments take precedence; when the key is absent, the field's current value (0 by
        // default) is used.
        if (args != null && args.containsKey(ARG_CATEGORY_ID)) {
            categoryId = args.getInt(ARG_CATEGORY_ID);
        }
        ((CarKnowlegessFragmetViewModel) getViewModel()).loadKnowledge(categoryId);
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = getDataBinding().recyclerView;
        // Vertical, not reversed, so items appear top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new CarKnowledgeAdapter();
        recyclerView.setAdapter(adapter);
    }

    public static final class Companion {
        private Companion() {
        }

        public final CarKnowlegessFragment newInstance(int ctId) {
            CarKnowlegessFragment fragment = new CarKnowlegessFragment();
            Bundle bundle = new Bundle();
            CarKnowlegessFragment.setCategoryId(fragment, ctId);
            // The id also goes into the arguments because the field is lost when the system
            // recreates the fragment, but the arguments are restored.
            bundle.putInt(ARG_CATEGORY_ID, ctId);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The DefaultConstructorMarker overload reaches the private constructor; the static
         * Companion field is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
