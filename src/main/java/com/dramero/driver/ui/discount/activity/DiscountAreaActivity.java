/*
 * Shows one discount area. initView reads an integer extra to pick the area, sets the header text
 * and image, creates the vertical adapter and then wires the click listeners. fetchAreaData maps
 * the same area to a category string and passes it to the view model's loadByCategory. observeData
 * watches the view model's discount list and, on each change, splits it into runs of adjacent
 * items with the same brand before handing the groups to the adapter. Tapping an item opens
 * DiscountAreaDetailActivity with that item as a parcelable extra, and the back image finishes the
 * activity.
 */
package com.dramero.driver.ui.discount.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityDiscountAreaBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.dramero.driver.ui.discount.adapter.DiscountAreaAdapter;
import com.dramero.driver.ui.discount.viewmodel.DiscountAreaActivityViewModel;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.AreaType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class DiscountAreaActivity extends AdBaseActivity<DiscountAreaActivityViewModel, ActivityDiscountAreaBinding> {

    /**
     * Intent extra key holding an AreaType ordinal; when the extra is absent, -1 is read and the
     * default Video area stays.
     */
    public static final String ARGUMENT_AREA = "ARGUMENT_AREA";
    private AreaType areaType = AreaType.Video;
    private DiscountAreaAdapter adapter;

    /**
     * Reused for every list update: it is cleared and refilled in place, so the adapter always
     * receives this same list object.
     */
    private ArrayList<ArrayList<DiscountBean>> groupedDiscounts = new ArrayList<>();

    /**
     * Must run after the adapter is created; if adapter is still null, only the back button
     * listener is set and item taps do nothing.
     */
    private void setupListeners() {
        ActivityDiscountAreaBinding binding = getBinding();
        binding.backImage.setOnClickListener(view -> onBackClick(this, view));
        if (adapter != null) {
            adapter.setListener(new DiscountAreaAdapter.OnDiscountClickListener() {
                @Override
                public void onDiscountClick(@NonNull DiscountBean item) {
                    // The tapped DiscountBean goes under DiscountAreaDetailActivity.ARGUMENT_DATA,
                    // which that activity reads back with getParcelableExtra.
                    final Intent intent = new Intent(requireActivity(), DiscountAreaDetailActivity.class);

                    intent.putExtra(DiscountAreaDetailActivity.ARGUMENT_DATA, item);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_area;
    }

    @Override
    protected void initView() {
        final Intent intent = getIntent();
        // A null intent and a missing extra both yield -1, which keeps the Video default.
        final int index = intent != null ? intent.getIntExtra(ARGUMENT_AREA, -1) : -1;
        if (index != -1) {
            // The extra must be a valid AreaType ordinal: for example 1 selects the enum's second
            // constant, while a value at or beyond values().length throws
            // ArrayIndexOutOfBoundsException.
            areaType = AreaType.values()[index];
        }
        final ActivityDiscountAreaBinding binding = getBinding();
        // Only the four listed area types change the header; any other type leaves the layout's
        // default texts and image.
        if (areaType == AreaType.Video) {
            binding.titleText.setText("视频会员超值优惠区");
            binding.subtitleText.setText("视频会员超低价");
            binding.topImage.setImageResource(R.drawable.icon_discount_video_top);
        } else if (areaType == AreaType.Music) {
            binding.titleText.setText("音乐电台超值优惠区");
            binding.subtitleText.setText("纵享品质音乐");
            binding.topImage.setImageResource(R.drawable.icon_discount_music_top);
        } else if (areaType == AreaType.Reader) {
            binding.titleText.setText("阅读超值优惠区");
            binding.subtitleText.setText("好阅读，好生活");
            binding.topImage.setImageResource(R.drawable.icon_discount_reader_top);
        } else if (areaType == AreaType.Tools) {
            binding.titleText.setText("线上工具超值优惠区");
            binding.subtitleText.setText("工具超低价，便捷好生活");
            binding.topImage.setImageResource(R.drawable.icon_discount_tools_top);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter is assigned before setupListeners is called, so the null check there passes
        // and the item listener is attached.
        adapter = new DiscountAreaAdapter();
        binding.recyclerView.setAdapter(adapter);

        // setup listeners
        setupListeners();
    }

    @Override
    protected void fetchAreaData() {
        // Reads areaType, so the category reflects the intent only after initView has set it; a
        // type outside the four branches sends the empty string.
        String category = "";
        if (areaType == AreaType.Video) {
            category = "视频会员";
        } else if (areaType == AreaType.Music) {
            category = "音乐电台";
        } else if (areaType == AreaType.Reader) {
            category = "阅读优惠";
        } else if (areaType == AreaType.Tools) {
            category = "线上工具";
        }
        getViewModel().loadByCategory(category);
    }

    @Override
    protected void observeData() {
        // Raw types are used here. invokeObserver passes each emitted value to the function
        // unchecked, so the LiveData must emit a List of DiscountBean.
        LiveData data = getViewModel().getDiscountList();
        Function1 function = new Function1<List<? extends DiscountBean>, Unit>() {
            @Override
            public Unit invoke(List<? extends DiscountBean> list) {
                updateGroups(list);
                return Unit.INSTANCE;
            }

            // groups consecutive items that share the same brand
            public final void updateGroups(final List<? extends DiscountBean> list) {
                ArrayList<DiscountBean> child = new ArrayList<>();
                String currentBrand = "";
                groupedDiscounts.clear();
                // Example: brands A, A, B, A give three groups [A, A], [B], [A]. The last A is not
                // merged with the first run because only adjacent items are compared. A null brand
                // counts as the empty string.
                for (int i = 0, length = list.size(); i < length; i++) {
                    DiscountBean item = list.get(i);
                    String brand = item.getBrand() != null ? item.getBrand() : "";
                    // The i == 0 test forces a new group for the first item. Without it, a first
                    // item with an empty or null brand would match the initial currentBrand and be
                    // added to the starting child list, which is never put into groupedDiscounts.
                    if (i == 0 || !currentBrand.equals(brand)) {
                        currentBrand = brand;
                        child = new ArrayList<>();
                        groupedDiscounts.add(child);
                    }
                    child.add(item);
                }
                if (adapter != null) {
                    adapter.setList(groupedDiscounts);
                }
            }
        };
        // Bound to this activity's lifecycle, so updates arrive only while it is active and the
        // observer is removed when it is destroyed.
        data.observe(this, o -> invokeObserver(function, o));
    }

    private static void invokeObserver(
            final Function1<Object, Unit> function,
            final Object arg) {
        function.invoke(arg);
    }

    public static final Companion Companion = new Companion(null);

    private static void onBackClick(final DiscountAreaActivity activity, final View it) {
        activity.finish();
    }

    /**
     * Holds no state or methods; the public constructor ignores its marker argument and delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
