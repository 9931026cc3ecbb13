/*
 * Lets the user fill in driver license details (car type, two number fields, a yes/no change
 * option and an expiry date) and pass them to the view model for saving. initView reads an
 * optional bean from the intent, builds the date picker, wires the click handlers, then prefills
 * the form. The current choices live in carType, expireDate and changeOption. The car type dialog
 * callback, the date picker handler and the yes/no handlers write them, and the submit path reads
 * them. When the save flag is observed, a toast is shown and the activity finishes.
 */
package com.dramero.driver.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityDriverLicenseManagerBinding;
import com.dramero.driver.repository.bean.DriverLicenseBean;
import com.dramero.driver.ui.home.viewmodel.DriverLicenseManagerActivityViewModel;

import java.util.Calendar;
import java.util.Date;

import unnamed.AdConfig;
import unnamed.AdHost;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorUtilsKt;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogHelper;
import unnamed.DateUtil;
import unnamed.ToastUtils2;

public final class DriverLicenseManagerActivity extends AdBaseActivity<DriverLicenseManagerActivityViewModel, ActivityDriverLicenseManagerBinding> {

    /**
     * Intent extra key under which a caller may pass a DriverLicenseBean to prefill the form;
     * without it the form starts empty.
     */
    public static final String ARGUMENT_MODEL = "ARGUMENT_MODEL";

    /**
     * Null when the screen opens without a bean, in which case populateViews is skipped.
     */
    private DriverLicenseBean driverLicense;
    /**
     * Assigned once in initDatePicker and read through getExpireDatePicker, which throws if it is
     * accessed earlier.
     */
    public TimePickerView expireDatePicker;
    /**
     * 1 means yes and 0 means no; on an empty form it stays at the int default 0 until a choice is
     * clicked. It is package-visible so SubmitCallback can read it at save time.
     */
    int changeOption;
    /**
     * These start empty, and populateViews substitutes empty for null bean values, because
     * onSubmitClicked calls length() on both.
     */
    String carType = "", expireDate = "";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.safecarfy.guest.R.layout.activity_driver_license_manager;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getIntent is null-checked, and a missing extra also yields null, so the form stays
        // blank.
        driverLicense = intent != null ? (DriverLicenseBean) intent.getParcelableExtra(ARGUMENT_MODEL) : null;
        ActivityDriverLicenseManagerBinding binding=getMDataBinding();
        // The player icon keeps its layout state unless the ad config reports enabled.
        if(AdConfig.Companion.getInstance().isEnabled()){
            binding.playerIcon.setVisibility(View.VISIBLE);
        }
        // The picker must exist before the listeners are wired, since the date icon handler calls
        // getExpireDatePicker.
        initDatePicker();
        initClickListeners();
        if(driverLicense!=null) {
            populateViews();
        }
    }
    private void populateViews() {
        ActivityDriverLicenseManagerBinding binding=getMDataBinding();
        carType=driverLicense==null||driverLicense.getCar_type()==null?"":driverLicense.getCar_type();
        binding.carTypeText.setText(driverLicense==null?null:driverLicense.getCar_type());
        binding.carTypeText.setTextColor(ColorUtilsKt.parseColor("#333333", 0, 1, null));
        binding.licenseNumberInput.setText(driverLicense==null?null:driverLicense.getNumber());
        binding.licenseNoInput.setText(driverLicense==null?null:driverLicense.getCase_number());
        // Both icons are cleared first so that exactly one ends up marked.
        resetConfirmIcons();
        // Only an explicit 0 selects no; null or any other value falls through to yes, so
        // is_change 2 gives changeOption 1.
        if(driverLicense!=null&&driverLicense.is_change()!=null&&driverLicense.is_change()==0){
            binding.noIcon.setImageResource(com.safecarfy.guest.R.drawable.icon_confirm_select1);
            changeOption=0;
        }else{
            binding.yesIcon.setImageResource(com.safecarfy.guest.R.drawable.icon_confirm_select1);
            changeOption=1;
        }
        // Kept apart from the label because submit validates and saves this string, not the
        // displayed text.
        expireDate=driverLicense==null||driverLicense.getDate()==null?"":driverLicense.getDate();
        binding.expireDateText.setText(driverLicense==null?null:driverLicense.getDate());
    }

    @Override
    protected void initData() {
    }
    @Override
    protected void createObserver() {
        ((DriverLicenseManagerActivityViewModel) getMViewModel()).getSaveSuccess().observe(this, this::onSaveResult);
    }

    /**
     * Each lambda forwards to a static handler that receives the activity and, where needed, the
     * binding captured here.
     */
    private final void initClickListeners() {
        ActivityDriverLicenseManagerBinding binding=getMDataBinding();
        binding.backIcon.setOnClickListener(view -> onCloseClicked(this, view));
        binding.carTypeIcon.setOnClickListener(view -> onCarTypeClicked(this, binding, view));
        binding.expireDateIcon.setOnClickListener(view -> onDateIconClicked(this, view));
        binding.yesLayout.setOnClickListener(view -> onChangeYesClicked(this, binding, view));
        binding.noLayout.setOnClickListener(view -> onChangeNoClicked(this, binding, view));
        binding.saveLayout.setOnClickListener(view -> onSubmitClicked(binding, this, view));
    }

    /**
     * Static accessor that SubmitCallback uses to reach the view model.
     */
    public static final DriverLicenseManagerActivityViewModel access$getMViewModel(DriverLicenseManagerActivity activity) {
        return activity.getMViewModel();
    }

    private static final void onCloseClicked(DriverLicenseManagerActivity activity, View view) {
        activity.finish();
    }

    private static final void onCarTypeClicked(DriverLicenseManagerActivity activity, ActivityDriverLicenseManagerBinding binding, View view) {
        // The current carType is passed in so the dialog can show it, and the new choice comes
        // back through CarTypeCallback.
        DialogHelper.INSTANCE.showVehicleTypeDialog(activity.requireActivity(), activity.carType, new CarTypeCallback(activity, binding));
    }

    private static final void onDateIconClicked(DriverLicenseManagerActivity activity, View view) {
        activity.getExpireDatePicker().show();
    }

    /**
     * The yes and no handlers mirror each other: reset both icons, mark one, and record 1 or 0 in
     * changeOption.
     */
    private static final void onChangeYesClicked(DriverLicenseManagerActivity activity, ActivityDriverLicenseManagerBinding binding, View view) {
        activity.resetConfirmIcons();
        binding.yesIcon.setImageResource(com.safecarfy.guest.R.drawable.icon_confirm_select1);
        activity.changeOption = 1;
    }

    private static final void onChangeNoClicked(DriverLicenseManagerActivity activity, ActivityDriverLicenseManagerBinding binding, View view) {
        activity.resetConfirmIcons();
        binding.noIcon.setImageResource(com.safecarfy.guest.R.drawable.icon_confirm_select1);
        activity.changeOption = 0;
    }

    private static final void noOpClick(View it) {
    }

    /**
     * Checks run in order: license number, file number, car type, expiry date. The first empty one
     * shows its toast and returns, so with every field empty only the license number message
     * appears.
     */
    private static final void onSubmitClicked(ActivityDriverLicenseManagerBinding binding, DriverLicenseManagerActivity activity, View view) {
        String licenseNumberInput = String.valueOf(binding.licenseNumberInput.getText());
        String licenseNoInput = String.valueOf(binding.licenseNoInput.getText());
        if (licenseNumberInput.length() == 0) {
            ToastUtils2.INSTANCE.show("请填写您的驾驶证号");
            return;
        }
        if (licenseNoInput.length() == 0) {
            ToastUtils2.INSTANCE.show("请填写您的档案编号");
            return;
        }
        if (activity.carType.length() == 0) {
            ToastUtils2.INSTANCE.show("请选择准驾类型");
            return;
        }
        if (activity.expireDate.length() == 0) {
            ToastUtils2.INSTANCE.show("请选择到期日期");
            return;
        }
        // The two input strings are captured now, while carType, expireDate and changeOption are
        // read later, when SubmitCallback runs.
        AdHost.INSTANCE.showAd(activity, false, null, new SubmitCallback(activity, licenseNoInput, licenseNumberInput), null, null, false, 59, null);
    }

    private final void initDatePicker() {
        // Latest date that can be picked as the expiry date
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months start at 0, so month 1 here is February.
        selectedDate.set(2055, 1, 1);
        // The range runs from the current time up to selectedDate, and the picker opens on the
        // current date.
        TimePickerBuilder infBuilder = new TimePickerBuilder(this, (date, view) -> onDateSelected(this, date, view))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorCenter(Color.parseColor("#000000"))
                .setOutSideColor(Color.parseColor("#80000000"))
                .setContentTextSize(20)
                .setBgColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null))
                .setItemVisibleCount(5).setLayoutRes(com.safecarfy.guest.R.layout.pickerview_choose_date, view -> setupPickerView(this, view))
                .setRangDate(Calendar.getInstance(), selectedDate).setDate(Calendar.getInstance()).addOnCancelClickListener(DriverLicenseManagerActivity::noOpClick);
        // Stored through the setter so that later reads go through the check in
        // getExpireDatePicker.
        TimePickerView build = infBuilder.build();
        this.setExpireDatePicker(build);
    }

    private static final void onDateSelected(DriverLicenseManagerActivity activity, Date date, View view) {
        // The formatted string is both the value saved and the text displayed, so what the user
        // sees is what gets submitted.
        activity.expireDate = DateUtil.INSTANCE.formatDate(date.getTime());
        activity.getMDataBinding().expireDateText.setText(activity.expireDate);
        activity.getMDataBinding().expireDateText.setTextColor(ColorUtilsKt.parseColor("#333333", 0, 1, null));
    }

    private static final void setupPickerView(DriverLicenseManagerActivity activity, View v) {
        TextView confirmTv = (ShapeTextView) v.findViewById(com.safecarfy.guest.R.id.tv_confirm);
        TextView cancelTv = (TextView) v.findViewById(com.safecarfy.guest.R.id.tv_cancel);
        // The custom layout's own buttons drive the picker. Confirm calls returnData before
        // dismiss, while cancel only dismisses and leaves expireDate unchanged.
        confirmTv.setOnClickListener((View i) -> onPickerConfirmClicked(activity, i));
        cancelTv.setOnClickListener((View i) -> onPickerCancelClicked(activity, i));
    }

    private static final void onPickerConfirmClicked(DriverLicenseManagerActivity activity, View i) {
        activity.getExpireDatePicker().returnData();
        activity.getExpireDatePicker().dismiss();
    }

    private static final void onPickerCancelClicked(DriverLicenseManagerActivity activity, View i) {
        activity.getExpireDatePicker().dismiss();
    }

    /**
     * For every value observed, whatever the Boolean holds, this shows the saved toast and
     * finishes the activity.
     */
    private final void onSaveResult(Boolean success) {
        ToastUtils2.INSTANCE.show("保存成功");
        this.finish();
    }

    /**
     * Sets both yes and no icons to the unselected drawable; callers then mark the chosen one.
     */
    private final void resetConfirmIcons() {
        ActivityDriverLicenseManagerBinding binding=getMDataBinding();
        binding.yesIcon.setImageResource(com.safecarfy.guest.R.drawable.icon_confirm_default);
        binding.noIcon.setImageResource(com.safecarfy.guest.R.drawable.icon_confirm_default);
    }

    public final TimePickerView getExpireDatePicker() {
        TimePickerView timePickerView = this.expireDatePicker;
        // Throws instead of returning null when initDatePicker has not yet run.
        if (timePickerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expireDatePicker");
        }
        return timePickerView;
    }

    public final void setExpireDatePicker(TimePickerView timePickerView) {
        this.expireDatePicker = timePickerView;
    }
}
