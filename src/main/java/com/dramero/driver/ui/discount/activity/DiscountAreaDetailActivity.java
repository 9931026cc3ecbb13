/*
 * Shows a single discount passed in as a parcelable extra. initView reads the discount, fills the
 * title and a fixed description, binds the prices when the item is present, and then wires the
 * back and buy buttons. The buy button starts OrderDetailActivity with type 3 and the same
 * discount, and does nothing when there is no discount.
 */
package com.dramero.driver.ui.discount.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.driver.databinding.ActivityDiscountAreaDetailBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.safecarfy.guest.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiscountAreaDetailActivity extends AdBaseActivity<BaseViewModel<?>, ActivityDiscountAreaDetailBinding> {

    /**
     * Extra key under which DiscountAreaActivity puts the tapped DiscountBean.
     */
    public static final String ARGUMENT_DATA = "ARGUMENT_DATA";
    private DiscountBean discount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_area_detail;
    }

    @Override
    protected void initView() {
        final Intent intent = getIntent();
        // A missing intent or extra leaves discount null; the title then shows no text and no
        // price fields are bound.
        discount = intent != null ? intent.getParcelableExtra(ARGUMENT_DATA) : null;

        final ActivityDiscountAreaDetailBinding binding = getBinding();
        // The title bar text is cleared rather than taken from the item.
        binding.titleBar.tvTitle.setText("");
        binding.discountTitleText.setText(discount != null ? discount.getTitle() : null);
        binding.introduceText.setText("商品说明:\n1.充值方式\n仅限账号绑定手机号充值,请确保充值账号准确,充值后不支持退款或更换。\n\n2.查看使用\n充值成功后,请前往美团外卖APP→\"我的\"→\"红包/卡券\"查看,有效期30天。\n\n3.使用规则\n 限购限用:\n单人单日最多充值5张,最多使用4张。不可叠加,一个订单仅限使用1张。\n\n4.使用限制:\n仅限充值账号对应的登录及收餐手机号使用。\n不支持到店自取,不可用于\"拼好饭\"。 ");

        if (discount != null) {
            bindDiscount(discount);
        }

        // bind listeners
        bindListeners();
    }

    @Override
    public View statusBarView() {
        return getBinding().titleBar.vStatusBar;
    }

    @Override
    protected void observeData() {
    }

    private void bindListeners() {
        final ActivityDiscountAreaDetailBinding binding = getBinding();
        binding.titleBar.ivBack.setOnClickListener(view -> onCloseClick(this, view));
        binding.buyButton.setOnClickListener(view -> onBuyClick(this, view));
    }

    private void bindDiscount(final @NonNull DiscountBean discount) {
        // Stored again so that onBuyClick, which reads the field, forwards the same object that is
        // displayed.
        this.discount = discount;
        final ActivityDiscountAreaDetailBinding binding = getBinding();
        binding.topTypeText.setText(discount.getTitle());
        binding.subtitleTypeText.setText(discount.getTitle());
        // The top-right and bottom fake prices get a ¥ prefix and a strike-through.
        // topRightPriceText shows the real price with ¥, and bottomPriceText shows it with no
        // prefix.
        binding.topFakePriceText.setText(discount.getFake_price());
        binding.subtitleFakePriceText.setText(discount.getFake_price());
        binding.topRightFakePriceText.setText("¥" + discount.getFake_price());
        // Strike-through is added to the paint's existing flags.
        binding.topRightFakePriceText.getPaint().setFlags(binding.topRightFakePriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.topRightPriceText.setText("¥" + discount.getPrice());
        binding.bottomFakePriceText.setText("¥" + discount.getFake_price());
        binding.bottomFakePriceText.getPaint().setFlags(binding.bottomFakePriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.bottomPriceText.setText(discount.getPrice());
    }

    public static final Companion Companion = new Companion(null);

    private static void onCloseClick(final DiscountAreaDetailActivity activity, final View it) {
        activity.finish();
    }

    /**
     * Type 3 is fixed here, whereas DiscountDetailActivity forwards its own type. Both screens use
     * the same literal extra keys.
     */
    private static void onBuyClick(final DiscountAreaDetailActivity activity, final View it) {
        if (activity.discount != null) {
            final Intent intent = new Intent(activity, OrderDetailActivity.class);

            intent.putExtra("ARGUMENT_TYPE", 3);
            intent.putExtra("ARGUMENT_DATA", activity.discount);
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
