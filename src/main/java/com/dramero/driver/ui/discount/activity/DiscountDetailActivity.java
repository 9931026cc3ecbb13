/*
 * Shows a list of discounts passed as a parcelable array extra, with a horizontal selector and a
 * detail panel for the selected item. initView reads the type and the list and sets the title from
 * the type. When the list is non-empty, it marks position 0 as selected and binds the first item.
 * Tapping an entry moves the adapter's selection and rebinds the panel, and selected tracks the
 * item shown. Tapping discountTitleText starts OrderDetailActivity with the current type and
 * selected item.
 */
package com.dramero.driver.ui.discount.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityDiscountDetailBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.dramero.driver.ui.discount.adapter.DiscountDetailAdapter;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiscountDetailActivity extends AdBaseActivity<BaseViewModel<?>, ActivityDiscountDetailBinding> {

    /**
     * With 0 the first title is shown and with any other value the second. The value is also
     * passed to the adapter's setSelection and forwarded on buy.
     */
    public static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
    public static final String ARGUMENT_DATA = "ARGUMENT_DATA";
    private int type;
    private ArrayList<DiscountBean> discountList;
    private DiscountBean selected;
    private DiscountDetailAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_detail;
    }

    @Override
    protected void observeData() {
    }

    @Override
    protected void initView() {
        final Intent intent = getIntent();
        // A missing intent or extra makes type 0.
        type = intent != null ? intent.getIntExtra(ARGUMENT_TYPE, 0) : 0;
        discountList = (intent != null ? intent.getParcelableArrayListExtra(ARGUMENT_DATA) : null);

        final ActivityDiscountDetailBinding binding = getBinding();
        if (type == 0) {
            binding.titleBar.tvTitle.setText("美团优惠券");
        } else {
            binding.titleBar.tvTitle.setText("饿了么超级会员卡月卡");
        }
        binding.introduceText.setText("商品说明:\n1.充值方式\n仅限账号绑定手机号充值,请确保充值账号准确,充值后不支持退款或更换。\n\n2.查看使用\n充值成功后,请前往美团外卖APP→\"我的\"→\"红包/卡券\"查看,有效期30天。\n\n3.使用规则\n 限购限用:\n单人单日最多充值5张,最多使用4张。不可叠加,一个订单仅限使用1张。\n\n4.使用限制:\n仅限充值账号对应的登录及收餐手机号使用。\n不支持到店自取,不可用于\"拼好饭\"。 ");
        // initialize RecyclerView
        final RecyclerView recyclerView = binding.recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscountDetailAdapter();
        // setup recyclerView
        recyclerView.setAdapter(adapter);
        // With a null or empty list nothing is bound and selected stays null, so onBuyClick does
        // nothing.
        if (discountList != null && !discountList.isEmpty()) {
            if (adapter != null) {
                // setSelection runs before setList, both with position 0, so the first entry
                // appears selected when the list is shown.
                adapter.setSelection(0, type);
            }
            if (adapter != null) {
                adapter.setList(discountList);
            }
            bindDiscount(Objects.requireNonNull(discountList).get(0));
        }

        // bind listeners
        bindListeners();
    }

    private void bindListeners() {
        final ActivityDiscountDetailBinding binding = getBinding();
        binding.titleBar.ivBack.setOnClickListener(view -> onCloseClick(this, view));
        if (adapter != null) {
            adapter.setListener(new DiscountDetailAdapter.OnDetailClickListener() {
                @Override
                public void onDetailClick(@NonNull DiscountBean item, int position) {
                    if (adapter != null) {
                        adapter.setSelection(position, type);
                    }
                    bindDiscount(item);
                }
            });
        }
        // The buy action is attached to discountTitleText, not to buyButton, which only displays
        // the price.
        binding.discountTitleText.setOnClickListener(view -> onBuyClick(this, view));
    }

    /**
     * Called on every selection. OR-ing STRIKE_THRU_TEXT_FLAG into the existing flags has no extra
     * effect when repeated, so repeated binds keep a single strike-through and leave the other
     * paint flags intact.
     */
    private void bindDiscount(@NonNull DiscountBean discount) {
        this.selected = discount;
        final ActivityDiscountDetailBinding binding = getBinding();
        binding.topTypeText.setText(discount.getTitle());
        binding.subtitleTypeText.setText(discount.getTitle());
        binding.topFakePriceText.setText(discount.getFake_price());
        binding.subtitleFakePriceText.setText(discount.getFake_price());
        binding.topRightFakePriceText.setText("¥" + discount.getFake_price());
        binding.topRightFakePriceText.getPaint().setFlags(binding.topRightFakePriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.topRightPriceText.setText("¥" + discount.getPrice());
        // bottomPriceText shows the fake price with ¥ and a strike-through, while buyButton shows
        // the real price with no prefix.
        binding.bottomPriceText.setText("¥" + discount.getFake_price());
        binding.bottomPriceText.getPaint().setFlags(binding.bottomPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.buyButton.setText(discount.getPrice());
    }

    @Override
    public View statusBarView() {
        return getBinding().titleBar.vStatusBar;
    }

    public static final Companion Companion = new Companion(null);

    private static void onCloseClick(final DiscountDetailActivity activity, final View it) {
        activity.finish();
    }

    private static void onBuyClick(final DiscountDetailActivity activity, final View it) {
        if (activity.selected != null) {
            final Intent intent = new Intent(activity, OrderDetailActivity.class);

            // Forwards this screen's own type, 0 by default, unlike the area detail screen's fixed
            // 3.
            intent.putExtra("ARGUMENT_TYPE", activity.type);
            intent.putExtra("ARGUMENT_DATA", activity.selected);
            activity.startActivity(intent);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
