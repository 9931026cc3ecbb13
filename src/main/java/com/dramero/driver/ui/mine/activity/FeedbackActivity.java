/*
 * Shows the complaint and report form, with a content box, an optional contact box and a submit
 * button. onSubmitClick reads both fields, turning missing text into an empty string. It rejects
 * empty content with a toast and otherwise passes both fields to
 * FeedbackViewModel.doCommitContent. FeedbackSubmitObserver watches the submit result and, only on
 * true, thanks the user and leaves the screen.
 */
package com.dramero.driver.ui.mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityFeedbackBinding;
import com.dramero.driver.ui.mine.viewmodel.FeedbackViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.safecarfy.guest.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ToastUtils2;
import kotlin.Unit;

public final class FeedbackActivity extends AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ActivityFeedbackBinding binding = getMDataBinding();
        binding.toolbar.ivBack.setOnClickListener(v -> FeedbackActivity.this.finish());
        binding.toolbar.tvTitle.setText("投诉与举报");
        binding.toolbar.ivBack.setImageResource(R.drawable.icon_back_white);
        binding.toolbar.tvTitle.setTextColor(Color.WHITE);
        // The captured binding is the one getMDataBinding returns, so the handler reads the fields
        // as they are at tap time.
        binding.commitButton.setOnClickListener(v -> FeedbackActivity.this.onSubmitClick(binding));
    }

    // Sends the entered feedback, the second field may stay empty
    private void onSubmitClick(ActivityFeedbackBinding binding) {
        Editable contentText = binding.etContent.getText();
        String content = contentText != null ? contentText.toString() : null;
        if (content == null) {
            content = "";
        }
        String contact = "";
        Editable contactText = binding.etContact.getText();
        if (contactText != null) {
            String text = contactText.toString();
            if (text != null) {
                contact = text;
            }
        }
        // Only a zero-length string is rejected; content of three spaces has length 3 and is still
        // sent.
        if (content.length() == 0) {
            ToastUtils2.INSTANCE.show("请输入反馈的问题或建议");
        } else {
            getMViewModel().doCommitContent(content, contact);
        }
    }

    @Override
    protected void initObserver() {
        LiveData submitResult = getMViewModel().getSubmitResult();
        Function1 function = new FeedbackSubmitObserver();
        submitResult.observe(this, value -> function.invoke(value));
    }

    @Override
    public View statusBarView() {
        View view = getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.toolbar.vStatusBar");
        return view;
    }

    @Override
    public boolean enterLoadInterstitialAd() {
        // Answers false to the base class's interstitial-ad hook; the other screens here leave
        // that hook at its default.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private class FeedbackSubmitObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public FeedbackSubmitObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean id) {
            onValueChanged(id);
            return Unit.INSTANCE;
        }

        public final void onValueChanged(Boolean bool) {
            // Throws if the result ever posts null. A false value is ignored, so the user stays on
            // the form and can submit again.
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            if (bool.booleanValue()) {
                ToastUtils2.INSTANCE.show("感谢您的反馈");
                FeedbackActivity.this.onBackPressed();
            }
        }
    }
}
