/*
 * Shows the order page for one discount passed in through the launching Intent and starts payment
 * for it. initView reads the type and the DiscountBean from the extras, fills the name and price,
 * then wires the back button, the phone field and the pay button. A pay click first requires a
 * logged-in session, then a phone number that passes isValidPhone, and only then hands the
 * discount and phone to the view model's alipay call. observePayResult listens to the view model's
 * payResult LiveData; a true result shows a dialog whose action closes this page.
 */
package com.dramero.driver.ui.discount.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityOrderDetailBinding;
import com.dramero.driver.repository.bean.DiscountBean;
import com.dramero.driver.ui.discount.viewmodel.OrderDetailActivityViewModel;
import com.didichuxing.doraemonkit.util.ToastUtils;
import com.safecarfy.guest.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogHelper;
import unnamed.ErrorReporter;
import kotlin.jvm.internal.Lambda;
import unnamed.OneKeyLoginManager;
import kotlin.text.Regex;
import unnamed.SessionManager;
import kotlin.Unit;

/**
 * 订单详情页面
 */
public final class OrderDetailActivity extends AdBaseActivity<OrderDetailActivityViewModel, ActivityOrderDetailBinding> {

    /**
     * Extra key for an int that selects how the goods name is built; when it is missing the type
     * falls back to 0.
     */
    public static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";
    /**
     * Extra key for the DiscountBean parcelable; when it is absent, discount stays null and the
     * pay click never calls alipay.
     */
    public static final String ARGUMENT_DATA = "ARGUMENT_DATA";

    private int orderType;
    private DiscountBean discount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            orderType = intent.getIntExtra(ARGUMENT_TYPE, 0);
        } else {
            orderType = 0;
        }
        discount = getIntent().getParcelableExtra(ARGUMENT_DATA);
        ActivityOrderDetailBinding mDataBinding = getMDataBinding();
        mDataBinding.titleBar.tvTitle.setText("订单页");
        // Type 0 builds the name from the fake price, e.g. a fake price of 10 gives the prefix
        // followed by "10元"; any other type shows the bean's title as is.
        if (orderType == 0) {
            mDataBinding.tvGoodsName.setText("美团外卖通用代金券" + (discount != null ? discount.getFake_price() : null) + "元");
        } else {
            mDataBinding.tvGoodsName.setText(discount != null ? discount.getTitle() : null);
        }
        mDataBinding.tvGoodsPrice.setText((discount != null ? discount.getPrice() : null) + "元");
        // Listeners are attached after discount is read, so a pay click always sees the value
        // loaded here.
        setListeners();
    }

    @Override
    public View statusBarView() {
        View statusBarView = getMDataBinding().titleBar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(statusBarView, "mDataBinding.toolbar.vStatusBar");
        return statusBarView;
    }

    private void setListeners() {
        ActivityOrderDetailBinding binding = getMDataBinding();
        binding.titleBar.ivBack.setOnClickListener(view -> onBackClick(OrderDetailActivity.this, view));
        binding.etPhone.addTextChangedListener(new ButtonStateWatcher(binding));
        binding.tvPay.setOnClickListener(view -> onSubmitClick(OrderDetailActivity.this, binding, view));
    }

    private static final void onBackClick(OrderDetailActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    private static final void onSubmitClick(OrderDetailActivity activity, ActivityOrderDetailBinding binding, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // A pay click with no session stops here: checkSimCard gets a StartLoginAction, which
        // opens SmsLoginActivity when invoked, and no payment is attempted on this click.
        if (!SessionManager.INSTANCE.isLoggedIn()) {
            OneKeyLoginManager.INSTANCE.checkSimCard(activity, new StartLoginAction(activity));
            return;
        }
        Editable text = binding.etPhone.getText();
        // A null Editable is treated as an empty string, which then fails isValidPhone and shows
        // the toast.
        String phone = text != null ? text.toString() : "";
        if (!activity.isValidPhone(phone)) {
            ToastUtils.showShort("请填写合法联系方式");
            return;
        }

        if (activity.discount != null) {
            ((OrderDetailActivityViewModel) activity.getMViewModel()).alipay(activity.requireActivity(), activity.discount, phone);
        }
    }

    /**
     * Strips spaces and dashes, then checks for a mainland mobile number with an optional +86 prefix.
     */
    public final boolean isValidPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Example: "138 1234-5678" becomes "13812345678" before matching, and "+86 138 1234 5678"
        // becomes "+8613812345678", which also matches because the prefix is optional.
        String trimmedPhone = new Regex("\\s|-").replace(phone, "");
        return new Regex("^(\\+?86)?1[3-9]\\d{9}$").matches(trimmedPhone);
    }

    @Override
    protected void observePayResult() {
        // The observer is tied to this activity's lifecycle, so results are delivered only while
        // the page is active and it is removed when the page is destroyed.
        LiveData<Boolean> payResult = ((OrderDetailActivityViewModel) getMViewModel()).getPayResult();
        final class PayResultCallback extends Lambda implements Function1 {
            PayResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                this.onPayResult((Boolean) object);
                return Unit.INSTANCE;
            }

            public final void onPayResult(Boolean it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only success leads anywhere: a dialog whose FinishAction closes the page; a
                // failed or cancelled payment is reported and the user stays on the form.
                if (it.booleanValue()) {
                    ErrorReporter.INSTANCE.report("zfj", "支付宝支付成功");

                    OrderDetailActivity activity = OrderDetailActivity.this;
                    DialogHelper.INSTANCE.showBuySuccessDialog(activity, new FinishAction(activity));
                } else {
                    ErrorReporter.INSTANCE.report("zfj", "支付宝支付失败或者取消支付");
                }
            }
        }
        Function1 payResultCallback = new PayResultCallback();
        payResult.observe(this, value -> whenOnPayResult(payResultCallback, value));
    }

    /**
     * Forwards each LiveData value to the Function1 unchanged; the Unit it returns is dropped.
     */
    private static void whenOnPayResult(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Holds no state or members; it exists only as a static access point.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
