/*
 * An Android screen for editing two insurance records, business and traffic, each with an agency,
 * a plate and an expiry date. On start it computes the start of today, builds two date pickers,
 * wires the clicks and asks the view model to load existing data, which InsuranceBeanObserver
 * writes into the inputs and date fields. The two dates live in businessDate and trafficDate,
 * written by the picker callbacks or by the loader and read at save time. Save checks all six
 * values in order, then hands SaveInsuranceAction to AdHost.showAdConditional, which calls the
 * view model's save; a save result toasts and closes the screen.
 */
package com.dramero.driver.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityExpireDateBinding;
import com.dramero.driver.repository.bean.InsuranceBean;
import com.dramero.driver.ui.home.viewmodel.ExpireDateActivityViewModel;
import com.safecarfy.guest.R;

import kotlin.jvm.functions.Function1;

import unnamed.AdConfig;
import unnamed.AdHost;
import kotlin.jvm.internal.Lambda;
import unnamed.ColorUtilsKt;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.Unit;
import unnamed.DateUtil;
import unnamed.ToastUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The generic parameters fix the view model and binding types that getMViewModel and
 * getMDataBinding return; getLayoutId supplies the layout they are built from.
 */
public final class ExpireDateActivity extends AdBaseActivity<ExpireDateActivityViewModel, ActivityExpireDateBinding> {
    /**
     * Expiry dates held as formatted strings, paired with trafficDate below; empty means not
     * chosen, which the save check rejects.
     */
    String businessDate = "";
    public static final String ARGUMENT_MODEL = "ARGUMENT_MODEL";
    String trafficDate = "";
    private InsuranceBean insuranceBean;
    /**
     * Midnight at the start of the day initView ran; both picker callbacks compare the picked date
     * against it.
     */
    public java.util.Date todayDate;
    public TimePickerView shangyeDatePicker;
    public TimePickerView jiaoqiangDatePicker;
    public static final ExpireDateActivityCompanion Companion = new ExpireDateActivityCompanion((DefaultConstructorMarker) null);

    /**
     * Static accessors let SaveInsuranceAction and the inner observers reach the protected binding
     * and view model.
     */
    public static final ActivityExpireDateBinding access$getMDataBinding(ExpireDateActivity activity) {
        return activity.getMDataBinding();
    }

    public static final ExpireDateActivityViewModel access$getMViewModel(ExpireDateActivity activity) {
        return activity.getMViewModel();
    }

    /**
     * Wires the back, picker and save clicks; each picker is looked up through its getter only
     * when clicked, so the pickers just need to exist before the first tap.
     */
    private final void bindClickListeners() {
        ActivityExpireDateBinding binding = getMDataBinding();
        binding.backIcon.setOnClickListener(view -> {
            finish();
        });
        binding.jiaoqianExpireIcon.setOnClickListener((view) -> {
            this.getJiaoqiangDatePicker().show();
        });
        binding.shangyeExpireIcon.setOnClickListener((view) -> {
            this.getShangyeDatePicker().show();
        });
        // The four texts are read at click time, but the two dates are read later by
        // SaveInsuranceAction from the activity fields.
        binding.saveLayout.setOnClickListener((view) -> {
            String businessAgency = String.valueOf(binding.shangyeBrandInput.getText());
            String businessPlate = String.valueOf(binding.shangyeInsuranceInput.getText());
            String trafficAgency = String.valueOf(binding.jiaoqianInsuranceInput.getText());
            String trafficPlate = String.valueOf(binding.jiaoqianBrandInput.getText());
            // Checks run in a fixed order and only the first empty value gets a toast; for
            // example, with the business agency filled and its plate empty, only the business
            // plate message shows and nothing is saved.
            if (businessAgency.length() == 0) {
                ToastUtils2.INSTANCE.showToast("请填写商业险投保机构");
            } else if (businessPlate.length() == 0) {
                ToastUtils2.INSTANCE.showToast("请填写商业险车牌号");
            } else if (businessDate.length() == 0) {
                ToastUtils2.INSTANCE.showToast("请填写商业险到期日期");
            } else if (trafficAgency.length() == 0) {
                ToastUtils2.INSTANCE.showToast("请填写交强险投保机构");
            } else if (trafficPlate.length() == 0) {
                ToastUtils2.INSTANCE.showToast("请填写交强险车牌号");
            } else if (trafficDate.toString().length() == 0) {
                ToastUtils2.INSTANCE.showToast("请填写交强险到期日期");
            } else {
                // Saving happens only when AdHost invokes SaveInsuranceAction; this screen never
                // calls the view model's save directly.
                AdHost.INSTANCE.showAdConditional(ExpireDateActivity.this,
                        false, null,
                        new SaveInsuranceAction(ExpireDateActivity.this,
                                businessAgency, businessPlate, trafficAgency,
                                trafficPlate),
                        null, null, false,
                        59, null);
            }
        });
    }

    private final void loadData() {
        // The result arrives later through the insuranceBean LiveData observed in initObserver,
        // not as a return value.
        getMViewModel().getInsuranceManage();
    }

    @Override
    protected void initObserver() {
        // Method references adapt the Function1 wrappers to LiveData observers bound to this
        // activity's lifecycle, so they stop receiving updates once it is destroyed.
        getMViewModel().getSaveSuccess().observe(this, new SaveResultObserver()::invoke);
        getMViewModel().getInsuranceBean().observe(this, new InsuranceBeanObserver()::invoke);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        insuranceBean = (InsuranceBean) (intent == null ? null : intent.getParcelableExtra(ARGUMENT_MODEL));
        ActivityExpireDateBinding binding = getMDataBinding();
        if (AdConfig.INSTANCE.getConfig().isEnabled()) {
            View view = binding.playerIcon;
            view.setVisibility(View.VISIBLE);
        }
        // todayDate is the start of today, so the picker callbacks accept any time of today.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Rebuilds the calendar at 00:00:00 of the current date; for example, at 15:42 it becomes
        // today at 00:00:00.
        calendar.set(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH), 0, 0, 0);
        // The six-argument set leaves milliseconds as they were, so they are cleared separately to
        // land exactly on midnight.
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        java.util.Date date = calendar.getTime();
        setTodayDate(date);
        // todayDate is assigned before the pickers exist because their callbacks compare against
        // it.
        initDatePickers();
        bindClickListeners();
        loadData();
    }

    private final void initDatePickers() {
        Context context = this;
        // On confirm, a date before todayDate is refused with a toast and trafficDate keeps its
        // old value; otherwise the date is formatted, stored and shown in the traffic expiry text
        // in the dark color.
        TimePickerBuilder builder = new TimePickerBuilder(context, (date, view) -> {
            if (date.compareTo(ExpireDateActivity.this.getTodayDate()) < 0) {
                ToastUtils2.INSTANCE.showToast("不能选择小于今天的日期");
                return;
            }

            ExpireDateActivity.this.trafficDate = DateUtil.INSTANCE.formatDate(date.getTime());
            getMDataBinding().jiaoqianExpireText.setText(trafficDate);
            getMDataBinding().jiaoqianExpireText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
        });
        // Only the year, month and day columns are shown; the three time columns are hidden.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        TimePickerView picker = builder.setType(type).setTextColorCenter(Color.parseColor("#000000")).setOutSideColor(Color.parseColor("#80000000")).setContentTextSize(20).setBgColor(ColorUtilsKt.parseColor$default("#FFFFFF", 0, 1, null)).setItemVisibleCount(5).setLayoutRes(R.layout.pickerview_choose_date, it -> {
            // The custom layout supplies its own buttons, so confirm must call returnData to
            // deliver the selection to the callback above before dismissing; cancel only
            // dismisses.
            TextView btn_confirm = (ShapeTextView) it.findViewById(R.id.tv_confirm);
            TextView btn_cancel = (TextView) it.findViewById(R.id.tv_cancel);
            btn_confirm.setOnClickListener((view) -> {
                ExpireDateActivity.this.getJiaoqiangDatePicker().returnData();
                ExpireDateActivity.this.getJiaoqiangDatePicker().dismiss();
            });
            btn_cancel.setOnClickListener((view) -> {
                ExpireDateActivity.this.getJiaoqiangDatePicker().dismiss();
            });
        }).setDate(java.util.Calendar.getInstance()).addOnCancelClickListener(view -> {
        }).build();
        // Kept in a field because the icon click and both layout buttons fetch the picker through
        // its getter.
        setJiaoqiangDatePicker(picker);
        // The second picker mirrors the first but writes businessDate and the shangye expiry text.
        builder = new TimePickerBuilder(context, (date, view) -> {
            if (date.compareTo(ExpireDateActivity.this.getTodayDate()) < 0) {
                ToastUtils2.INSTANCE.showToast("不能选择小于今天的日期");
                return;
            }

            ExpireDateActivity.this.businessDate = DateUtil.INSTANCE.formatDate(date.getTime());
            getMDataBinding().shangyeExpireText.setText(businessDate);
            getMDataBinding().shangyeExpireText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
        });
        type = new boolean[]{true, true, true, false, false, false};
        picker = builder.setType(type).setTextColorCenter(Color.parseColor("#000000")).setOutSideColor(Color.parseColor("#80000000")).setContentTextSize(20).setBgColor(ColorUtilsKt.parseColor$default("#FFFFFF", 0, 1, null)).setItemVisibleCount(5).setLayoutRes(R.layout.pickerview_choose_date, it -> {
            TextView btn_confirm = (ShapeTextView) it.findViewById(R.id.tv_confirm);
            TextView btn_cancel = (TextView) it.findViewById(R.id.tv_cancel);
            btn_confirm.setOnClickListener((view) -> {
                ExpireDateActivity.this.getShangyeDatePicker().returnData();
                ExpireDateActivity.this.getShangyeDatePicker().dismiss();
            });
            btn_cancel.setOnClickListener((view) -> {
                ExpireDateActivity.this.getShangyeDatePicker().dismiss();
            });
        }).setDate(java.util.Calendar.getInstance()).addOnCancelClickListener(view -> {
        }).build();
        setShangyeDatePicker(picker);
    }

    public final java.util.Date getTodayDate() {
        return this.todayDate;
    }

    public final void setTodayDate(java.util.Date todayDate) {
        this.todayDate = todayDate;
    }

    public final TimePickerView getJiaoqiangDatePicker() {
        return this.jiaoqiangDatePicker;
    }

    public final void setJiaoqiangDatePicker(TimePickerView jiaoqiangDatePicker) {
        this.jiaoqiangDatePicker = jiaoqiangDatePicker;
    }

    public final TimePickerView getShangyeDatePicker() {
        return this.shangyeDatePicker;
    }

    public final void setShangyeDatePicker(TimePickerView shangyeDatePicker) {
        this.shangyeDatePicker = shangyeDatePicker;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expire_date;
    }

    /**
     * Empty holder; the marker constructor only delegates to the private one.
     */
    public static final class ExpireDateActivityCompanion {
        private ExpireDateActivityCompanion() {
        }

        public ExpireDateActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Every emission of the save result, true or false, shows the success toast and closes the
     * screen, since the Boolean is never inspected.
     */
    final class SaveResultObserver extends Lambda implements Function1 {
        public final void onSaveResult(Boolean it) {
            ToastUtils2.INSTANCE.showToast("保存成功");
            ExpireDateActivity.this.finish();
        }

        SaveResultObserver() {
            super(1);
        }

        /**
         * Casts the LiveData value and returns Unit to satisfy Function1; a non-Boolean value
         * would throw ClassCastException.
         */
        @Override
        public Object invoke(Object result) {
            this.onSaveResult((Boolean) result);
            return Unit.INSTANCE;
        }
    }

    final class InsuranceBeanObserver extends Lambda implements Function1 {
        /**
         * A null bean clears every input to empty text, and each field likewise falls back to
         * empty when its own getter returns null.
         */
        public final void onInsuranceLoaded(InsuranceBean bean) {
            ActivityExpireDateBinding binding = ExpireDateActivity.access$getMDataBinding(ExpireDateActivity.this);
            String businessAgency = bean == null ? null : bean.getBusiness_agency();
            // Inputs are filled in the same pairing the save click reads them from, so each loaded
            // value is saved back under the same key.
            binding.shangyeBrandInput.setText(businessAgency == null ? "" : businessAgency);
            String businessPlate = bean == null ? null : bean.getBusiness_plate();
            binding.shangyeInsuranceInput.setText(businessPlate == null ? "" : businessPlate);
            String trafficAgency = bean == null ? null : bean.getTraffic_agency();
            binding.jiaoqianInsuranceInput.setText(trafficAgency == null ? "" : trafficAgency);
            String trafficPlate = bean == null ? null : bean.getTraffic_plate();
            binding.jiaoqianBrandInput.setText(trafficPlate == null ? "" : trafficPlate);
            String traffic;
            if (bean != null) {
                traffic = bean.getTraffic_date();
            } else {
                traffic = null;
            }
            if (traffic == null) traffic = "";
            // The stored date is normalized to empty so the save check treats a missing loaded
            // date as unfilled.
            ExpireDateActivity.this.trafficDate = traffic;
            binding.jiaoqianExpireText.setText(bean == null ? null : bean.getTraffic_date());
            // The text is switched to the dark color even when no date was loaded.
            binding.jiaoqianExpireText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
            String business;
            if (bean != null) {
                business = bean.getBusiness_date();
            } else {
                business = null;
            }
            if (business == null) business = "";
            ExpireDateActivity.this.businessDate = business;
            binding.shangyeExpireText.setText(bean == null ? null : bean.getBusiness_date());
            binding.shangyeExpireText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
        }

        InsuranceBeanObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            // Same adapter as in SaveResultObserver: casts the value to InsuranceBean and returns
            // Unit.
            this.onInsuranceLoaded((InsuranceBean) result);
            return Unit.INSTANCE;
        }
    }
}
