/*
 * Runs an SMS-code login screen: the user enters a phone number, requests a code, types it in and
 * logs in, or logs in through WeChat instead. Both login paths require the agreement toggle to be
 * on. Sending a code requires a valid number and no running countdown. When the view model reports
 * a sent code, a 60-second countdown starts and blocks resending. When it reports a login,
 * MainActivity is opened. A WeChat auth event that carries a code and has type 1 closes the
 * screen.
 */
package com.dramero.driver.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.dramero.driver.base.BusinessBaseActivity;
import com.dramero.driver.databinding.ActivitySmsLoginBinding;
import com.dramero.driver.event.WeChatAuthEvent;
import com.dramero.driver.ui.login.viewmodel.SmsLoginActivityViewModel;
import com.dramero.driver.ui.main.MainActivity;
import com.safecarfy.guest.R;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DrawableBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanDsl;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils2;
import kotlin.Unit;
import unnamed.ViewClickKt;
import unnamed.WeChatLoginHelper;

public final class SmsLoginActivity extends BusinessBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding> {
    /**
     * Seconds left before another code may be requested. 60 means idle, and any lower value means
     * the countdown is running, which SendSmsClickAction treats as a reason to ignore taps.
     */
    private int countdownSeconds;
    /**
     * Starts false, so code login and WeChat login are refused until the agreement text has been
     * tapped once.
     */
    private boolean agreementChecked;
    /**
     * Set when a code is reported sent and cleared when the countdown reaches zero; while it is
     * set, send taps never reach the view model.
     */
    private boolean codeSent;
    /**
     * Time in milliseconds of the last send tap, ignored taps included, used for the 500 ms
     * debounce.
     */
    private long lastSendTime;


    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast:
     * agreement not accepted, then an empty code, then an invalid phone number. Only when all
     * three pass are the phone and code text handed to the view model's login.
     */
    private static void onLoginClicked(final SmsLoginActivity this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.agreementChecked) {
            if (String.valueOf(this$0.getMDataBinding().codeEdit.getText()).length() == 0) {
                ToastUtils2.INSTANCE.show("请输入验证码");
                return;
            }
            if (this$0.isValidPhone(String.valueOf(this$0.getMDataBinding().phoneEdit.getText()))) {
                this$0.getMViewModel().login(String.valueOf(this$0.getMDataBinding().phoneEdit.getText()),
                        String.valueOf(this$0.getMDataBinding().codeEdit.getText()));
                return;
            }
            ToastUtils2.INSTANCE.show("请输入正确的手机号");
            return;
        }
        ToastUtils2.INSTANCE.show("请先勾选同意相关协议");
    }

    /**
     * Flips the flag and swaps the drawable in the same step, so the checkbox icon always matches
     * agreementChecked.
     */
    private static void onAgreementClicked(final SmsLoginActivity this$0, final ActivitySmsLoginBinding $this_apply, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        this$0.agreementChecked = !this$0.agreementChecked;
        AppCompatTextView tvAgreement = $this_apply.tvAgreement;
        Intrinsics.checkNotNullExpressionValue(tvAgreement, "tvAgreement");
        DrawableBinder.setDrawableRes(tvAgreement, this$0.agreementChecked ?
                R.drawable.icon_confirm_select1 : R.drawable.icon_confirm_default);
    }

    private static void onBackClicked(final SmsLoginActivity this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Gated by the agreement like code login; if accepted, it starts WeChat authorization with the
     * "login" tag. The screen closes later in onEventMainThread, once an auth event with a code
     * and type 1 arrives.
     */
    private static void onWechatLoginClicked(final SmsLoginActivity this$0, final View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.agreementChecked) {
            WeChatLoginHelper weChatLoginHelper = new WeChatLoginHelper(this$0.requireContext());
            String value = "login";
            weChatLoginHelper.start(value);
            return;
        }
        ToastUtils2.INSTANCE.show("请先勾选同意相关协议");
    }

    // Accepts 11-digit mobile numbers starting with 13 to 19
    private boolean isValidPhone(final String s) {
        boolean b = s.length() > 0;
        if (!b || s.length() != 11) {
            return false;
        }
        Pattern pattern = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$");
        return pattern.matcher(s).matches();
    }

    private static void onCountdownTick(final SmsLoginActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startCountdown();
    }

    private static void dispatchSmsSent(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private static void dispatchLoginResult(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    // Shows the remaining seconds once per second and re-enables sending at zero
    @SuppressLint({"SetTextI18n"})
    private final void startCountdown() {
        // Trace from the idle value 60: the first call shows 60S and leaves 59, and each tick a
        // second later shows the current value and decrements. The label therefore runs 60S down
        // to 1S. The next tick finds 0, shows 获取, clears codeSent and restores 60, which reopens
        // sending, and posts no further tick.
        if (this.countdownSeconds == 0) {
            this.getMDataBinding().tvSendSms.setText("获取");
            this.codeSent = false;
            this.countdownSeconds = 60;
        } else {
            this.getMDataBinding().tvSendSms.setText(this.countdownSeconds + "S");
            --this.countdownSeconds;
            this.getMDataBinding().tvSendSms.postDelayed(() -> onCountdownTick(SmsLoginActivity.this), 1000L);
        }
    }

    private final void initSendSmsButton() {
        AppCompatTextView tvSendSms = getMDataBinding().tvSendSms;
        Intrinsics.checkNotNullExpressionValue(tvSendSms, "mDataBinding.tvSendSms");
        ViewClickKt.setOnSafeClick(tvSendSms, null, new SmsLoginActivity.SendSmsClickAction(), 1, null);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected void initViews() {
        ActivitySmsLoginBinding binding = getMDataBinding();
        (binding.toolbar.ivBack).setOnClickListener(view -> onBackClicked(SmsLoginActivity.this, view));
        binding.toolbar.tvTitle.setText("");
        binding.toolbar.tvTitle.setTextColor(Color.WHITE);
        binding.toolbar.ivBack.setImageResource(R.drawable.icon_back_white);
        // The agreement sentence comes from AgreementSpanBuilder; its two bracketed segments open
        // the user agreement and privacy policy pages.
        binding.tvAgreement.setText(SpanBuilder.build(new AgreementSpanBuilder()).toSpannable());
        (binding.tvAgreement).setOnClickListener(view -> onAgreementClicked(SmsLoginActivity.this, binding, view));
        (binding.tvAgreement).setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.loginButton.setOnClickListener(view -> onLoginClicked(SmsLoginActivity.this, view));
        binding.wechatImage.setOnClickListener(view -> onWechatLoginClicked(SmsLoginActivity.this, view));
        this.initSendSmsButton();
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(final WeChatAuthEvent event) {
        Intrinsics.checkNotNullParameter((Object)event, "event");
        CharSequence code = event.getCode();
        Intrinsics.checkNotNullExpressionValue(code, "event.code");
        // Only an event with a non-empty code and type 1 closes the screen; any other event is
        // ignored.
        if (((CharSequence)code).length() > 0 && event.getType() == 1) {
            this.finish();
        }
    }

    @Override
    protected void initViewModelObservers() {
        Function1<Boolean, Unit> observer = (Function1<Boolean, Unit>) new Function1<Boolean,
                Unit>() {
            public Unit invoke(Boolean aBoolean) {
                onSmsCodeSent(aBoolean);
                return Unit.INSTANCE;
            }

            // Runs for every value the view model posts. startCountdown drops countdownSeconds to
            // 59 at once, which blocks further sends, then codeSent is set and focus moves to the
            // code field.
            public void onSmsCodeSent(final Boolean smsSuccess) {
                SmsLoginActivity.this.startCountdown();
                SmsLoginActivity.this.codeSent = true;
                ActivitySmsLoginBinding dataBinding = SmsLoginActivity.this.getMDataBinding();
                final EditText codeEdit = dataBinding.codeEdit;
                codeEdit.setFocusable(true);
                codeEdit.setFocusableInTouchMode(true);
                codeEdit.requestFocus();
            }
        };
        this.getMViewModel().getSmsSentLiveData().observe(this, (v) -> dispatchSmsSent(observer, v));
        Function1<Boolean, Unit> loginHandler = (Function1<Boolean, Unit>) new Function1<Boolean,
                Unit>() {
            public Unit invoke(Boolean status) {
                onLoginSuccess(status);
                return Unit.INSTANCE;
            }

            // Opens MainActivity for every value posted. Flag 268435456 is
            // Intent.FLAG_ACTIVITY_NEW_TASK.
            public void onLoginSuccess(final Boolean authenticated) {
                Intent intent = new Intent(SmsLoginActivity.this, MainActivity.class);
                intent.setFlags(268435456);
                SmsLoginActivity.this.startActivity(intent);
            }
        };
        this.getMViewModel().getLoginSuccessLiveData().observe(this, (v) -> dispatchLoginResult(loginHandler, v));
    }

    @Override
    public View statusBarView() {
        View view = (this.getMDataBinding()).toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.toolbar.vStatusBar");
        return view;
    }

    public SmsLoginActivity() {
        super();
        // 60 is the idle value, which lets the first send through.
        this.countdownSeconds = 60;
    }

    final class SendSmsClickAction extends Lambda<Unit> implements Function0<Unit> {
        SendSmsClickAction() {
            super(0);
        }

        public void invokeAction() {
            // Ignores taps within 500 ms of the previous one or while the countdown runs
            if (System.currentTimeMillis() - lastSendTime < 500L || countdownSeconds < 60) {
                // Ignored taps also refresh lastSendTime, so taps that keep arriving less than 500
                // ms apart stay ignored until there is a 500 ms pause.
                lastSendTime = System.currentTimeMillis();
                return;
            }
            lastSendTime = System.currentTimeMillis();

            if (!isValidPhone(String.valueOf(getMDataBinding().phoneEdit.getText()))) {
                ToastUtils2.INSTANCE.show("请输入正确的手机号");
                return;
            }
            // While codeSent is true nothing is sent, even for a valid number.
            if (!codeSent) {
                getMViewModel().sendMsg(String.valueOf(getMDataBinding().phoneEdit.getText()));
            }
        }

        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }
    }

    final class AgreementSpanBuilder extends Lambda<Unit> implements Function1<SpanDsl, Unit> {
        AgreementSpanBuilder() {
            super(1);
        }

        /**
         * Builds plain text, then the bracketed user agreement link, then 和, then the bracketed
         * privacy policy link. Each link gets its own styler bound to this activity.
         */
        public void buildAgreementSpan(SpanDsl $this$span) {
            Intrinsics.checkNotNullParameter($this$span, "$this$span");
            SpanBuilder.appendText($this$span, "我已阅读并同意", null, 2, null);
            SpanBuilder.appendStyledText($this$span, "《用户协议》",
                    new UserAgreementSpanStyler(SmsLoginActivity.this));
            SpanBuilder.appendText($this$span, "和", null, 2, null);
            SpanBuilder.appendStyledText($this$span, "《隐私政策》",
                    new PrivacyPolicySpanStyler(SmsLoginActivity.this));
        }

        public Unit invoke(SpanDsl $this$span) {
            buildAgreementSpan($this$span);
            return Unit.INSTANCE;
        }
    }
}
