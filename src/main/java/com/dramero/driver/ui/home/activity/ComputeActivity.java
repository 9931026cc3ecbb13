/*
 * Collects three choices on one screen (a vehicle type label, a date and an accident type) and,
 * once all three are set, sends them to the view model for a result that comes back as a message
 * dialog. The fields vehicleType, selectedDate and accidentType hold that state: the date picker
 * callback and the two dialog listener classes write them, and onSubmitClick and
 * SubmitAction read them. initViews must build the picker before any click handler
 * calls getSelectDatePicker. Submission runs only after AdHost.showAd is given
 * SubmitAction, so the view model call happens inside the ad host's callback.
 */
package com.dramero.driver.ui.home.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.allen.library.shape.ShapeTextView;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseActivity;
import com.dramero.driver.databinding.ActivityComputeBinding;
import com.dramero.driver.repository.bean.InspectVehicleBean;
import com.dramero.driver.ui.home.viewmodel.ComputeActivityViewModel;
import com.safecarfy.guest.R;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.AdConfig;
import unnamed.AdHost;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorUtilsKt;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.DateUtil;
import unnamed.DialogHelper;
import unnamed.ToastUtils2;
import kotlin.Unit;

public final class ComputeActivity
extends AdBaseActivity<ComputeActivityViewModel, ActivityComputeBinding> {
    /**
     * Assigned once in initDatePicker; read only through getSelectDatePicker.
     */
    public TimePickerView selectDatePicker;
    /**
     * -1 means no accident type has been chosen yet, which is what onSubmitClick checks for.
     */
    int accidentType = -1;
    /**
     * An empty string means no vehicle type has been chosen yet; the dialog listener replaces it
     * with the chosen label.
     */
    String vehicleType = "";
    /**
     * Stays empty until the picker's date callback stores a formatted date.
     */
    String selectedDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compute;
    }

    @Override
    protected void initViews() {
        ActivityComputeBinding binding = this.getDataBinding();
        // The ad badge is shown only when the ad config enables ads, and otherwise keeps its
        // layout default.
        if (AdConfig.INSTANCE.getConfig().isAdEnabled()) {
            binding.playerImage.setVisibility(View.VISIBLE);
        }
        // The picker is built before the listeners are bound, so a date click always finds
        // selectDatePicker set.
        this.initDatePicker();
        this.bindClickListeners();
    }

    @Override
    protected void observeData() {
        // Every value the view model emits opens a result dialog, so each submission that produces
        // a bean shows one dialog.
        LiveData liveData = this.getMViewModel().getVehicleLiveData();
        Function1 observer = new Function1() {

            public final void showMessage(InspectVehicleBean inspectVehicleBean) {
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                BaseActivity<ComputeActivityViewModel, ActivityComputeBinding> baseActivity = ComputeActivity.this.requireActivity();
                String string = inspectVehicleBean.getMsg();
                // A bean with no message still opens the dialog, with empty text.
                if (string == null) {
                    string = "";
                }
                dialogHelper.showInspectResultDialog(baseActivity, string);
            }

            @Override
            public Object invoke(Object object) {
                this.showMessage((InspectVehicleBean) object);
                return Unit.INSTANCE;
            }
        };
        liveData.observe(this, object -> invoke$lambda$2(observer, object));
    }

    private final void initDatePicker() {
        ComputeActivity this_ = this;
        // The picker opens on the current date and uses a custom layout whose buttons are wired in
        // initDatePicker$lambda$4; the builder's own cancel listener does nothing.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> initDatePicker$lambda$3(this_, date, v)).setType(new boolean[]{true, true, true, false, false, false}).setTextColorCenter(Color.parseColor("#000000")).setOutSideColor(Color.parseColor("#80000000")).setContentTextSize(20).setBgColor(ColorUtilsKt.parseColor$default("#FFFFFF", 0, 1, null)).setItemVisibleCount(5).setLayoutRes(R.layout.pickerview_choose_date, v -> initDatePicker$lambda$4(this_, v)).setDate(Calendar.getInstance()).addOnCancelClickListener(v -> initDatePicker$lambda$1(v));
        TimePickerView datePicker = builder.build();
        this.setSelectDatePicker(datePicker);
    }

    private final void bindClickListeners() {
        ActivityComputeBinding binding = this.getDataBinding();
        ComputeActivity this_ = this;
        binding.backImage.setOnClickListener(view -> onBackClick(this_, view));
        binding.dateText.setOnClickListener(view -> onDateClick(this_, view));
        binding.carTypeText.setOnClickListener(view -> onVehicleTypeClick(this_, binding, view));
        binding.carAccidentText.setOnClickListener(view -> onAccidentTypeClick(this_, binding, view));
        binding.queryLayout.setOnClickListener(view -> onSubmitClick(this_, view));
    }

    private static final void onBackClick(ComputeActivity this$0, View view) {
        this$0.finish();
    }

    private static final void onDateClick(ComputeActivity this$0, View view) {
        this$0.getSelectDatePicker().show();
    }

    private static final void onVehicleTypeClick(ComputeActivity this$0, ActivityComputeBinding $this_apply, View view) {
        DialogHelper.INSTANCE.showPassengerTypeDialog(this$0.requireActivity(), this$0.vehicleType, new VehicleTypeListener(this$0, $this_apply));
    }

    private static final void onAccidentTypeClick(ComputeActivity this$0, ActivityComputeBinding $this_apply, View view) {
        DialogHelper.INSTANCE.showAccidentTypeDialog(this$0.requireActivity(), this$0.accidentType, new AccidentTypeListener(this$0, $this_apply));
    }

    /**
     * Checks run in a fixed order (vehicle type, date, accident type), and only the first missing
     * value is reported before returning.
     */
    private static final void onSubmitClick(ComputeActivity this$0, View view) {
        if (this$0.vehicleType.length() == 0) {
            ToastUtils2.INSTANCE.show("\u8bf7\u9009\u62e9\u8f66\u8f86\u7c7b\u578b");
            return;
        }
        if (this$0.selectedDate.length() == 0) {
            ToastUtils2.INSTANCE.show("\u8bf7\u9009\u62e9\u65e5\u671f");
            return;
        }
        if (this$0.accidentType == -1) {
            ToastUtils2.INSTANCE.show("\u8bf7\u9009\u62e9\u4e8b\u6545\u7c7b\u578b");
            return;
        }
        // SubmitAction is passed as a callback, so the request is sent when the ad host invokes
        // it, not here.
        AdHost.INSTANCE.showAd(this$0, false, null, new SubmitAction(this$0), null, null, false, 59, null);
    }

    /**
     * Gives SubmitAction, a separate class, access to the view model through
     * getMViewModel.
     */
    public static final ComputeActivityViewModel access$getMViewModel(ComputeActivity activity) {
        return activity.getMViewModel();
    }

    /**
     * Relies on initDatePicker having run; while the field is still null it goes to
     * Checks.throwUninitializedPropertyAccessException instead of being returned.
     */
    public final TimePickerView getSelectDatePicker() {
        TimePickerView datePicker = this.selectDatePicker;
        TimePickerView result = null;
        if (datePicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectDatePicker");
        } else {
            result = datePicker;
        }
        return result;
    }

    public final void setSelectDatePicker(TimePickerView datePicker) {
        this.selectDatePicker = datePicker;
    }

    private static final void initDatePicker$lambda$1(View v) {
    }

    /**
     * Forwards each LiveData value to the Function1 observer that observeData builds.
     */
    private static final void invoke$lambda$2(Function1 function1, Object p1) {
        function1.invoke(p1);
    }

    /**
     * The Date's epoch milliseconds are formatted and stored, and the same text is shown, so what
     * onSubmitClick checks matches what the user sees.
     */
    private static final void initDatePicker$lambda$3(ComputeActivity this$0, Date date, View v) {
        this$0.selectedDate = DateUtil.INSTANCE.formatDate(date.getTime());
        this$0.getDataBinding().dateText.setText(this$0.selectedDate);
        // The darker text color marks the date row as filled in.
        this$0.getDataBinding().dateText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
    }

    // Wires the confirm and cancel buttons of the custom picker layout.
    private static final void initDatePicker$lambda$4(ComputeActivity this$0, View view) {
        // The confirm view is found as a ShapeTextView but only its TextView click listener is
        // used.
        TextView confirmView = (ShapeTextView) view.findViewById(R.id.tv_confirm);
        TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView.setOnClickListener(v -> initDatePicker$lambda$6(this$0, v));
        cancelView.setOnClickListener(v -> initDatePicker$lambda$7(this$0, v));
    }

    // Maps a vehicle type label to its request code; unknown labels map to 3.
    final int getType(String type) {
        int n;
        switch (type) {
            case "营运车辆": {
                n = 1;
                break;
            }
            case "货车、大中型客车": {
                n = 2;
                break;
            }
            case "摩托车": {
                n = 4;
                break;
            }
            case "其他机动车": {
                n = 5;
                break;
            }
            case "非营运大型轿车": {
                n = 7;
                break;
            }
            case "面包车": {
                n = 6;
                break;
            }
            default: {
                n = 3;
            }
        }
        return n;
    }

    private static final void initDatePicker$lambda$6(ComputeActivity this$0, View it) {
        // returnData is called before dismiss so the chosen date is delivered while the picker is
        // still open; the cancel button below only dismisses, so selectedDate keeps its old value.
        this$0.getSelectDatePicker().returnData();
        this$0.getSelectDatePicker().dismiss();
    }

    private static final void initDatePicker$lambda$7(ComputeActivity this$0, View it) {
        this$0.getSelectDatePicker().dismiss();
    }

    /**
     * Receives the vehicle type label chosen in the dialog opened by onVehicleTypeClick, stores it in
     * the activity's vehicleType so onSubmitClick and SubmitAction can read it, and
     * shows it in the row with a darker text color. The generic invoke casts its argument to String
     * and returns Unit.
     */
    static final class VehicleTypeListener
    extends Lambda
    implements Function1 {
        final ActivityComputeBinding $this_apply;
        final ComputeActivity this$0;

        public final void invoke(String it) {
            // Any string is stored as given; getType maps labels it does not recognise to 3 at submit
            // time.
            this.this$0.vehicleType = it;
            this.$this_apply.carTypeText.setText(this.this$0.vehicleType);
            this.$this_apply.carTypeText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
        }

        @Override
        public Object invoke(Object object) {
            this.invoke((String) object);
            return Unit.INSTANCE;
        }

        VehicleTypeListener(ComputeActivity computeActivity, ActivityComputeBinding activityComputeBinding) {
            super(1);
            this.this$0 = computeActivity;
            this.$this_apply = activityComputeBinding;
        }
    }

    /**
     * Receives the accident type value chosen in the dialog opened by onAccidentTypeClick, stores it
     * in the activity's accidentType, and shows one of two fixed texts in the row. The generic invoke
     * unboxes its argument as a Number before handing it on.
     */
    static final class AccidentTypeListener
    extends Lambda
    implements Function1 {
        final ActivityComputeBinding $this_apply;
        final ComputeActivity this$0;

        public final void onAccidentSelected(int type) {
            this.this$0.accidentType = type;
            // Only 0 selects the first text and every other value selects the second; for example, 0
            // gives the first and 1 gives the second.
            if (this.this$0.accidentType == 0) {
                this.$this_apply.carAccidentText.setText("\u5426");
            } else {
                this.$this_apply.carAccidentText.setText("\u662f");
            }
            // The darker color marks the row as answered, matching the other two rows.
            this.$this_apply.carAccidentText.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
        }

        @Override
        public Object invoke(Object object) {
            this.onAccidentSelected(((Number) object).intValue());
            return Unit.INSTANCE;
        }

        AccidentTypeListener(ComputeActivity computeActivity, ActivityComputeBinding activityComputeBinding) {
            super(1);
            this.this$0 = computeActivity;
            this.$this_apply = activityComputeBinding;
        }
    }

    /**
     * Holds the deferred submit step passed to AdHost.showAd; when invoked it reads the activity's
     * current vehicle type, accident type and date at that moment and passes them to
     * getDailyOilPrice, with the vehicle label turned into getType's numeric code as a string.
     */
    static final class SubmitAction
    extends Lambda
    implements Function0 {
        final ComputeActivity this$0;

        public final void submit() {
            // For example, a vehicle label for which getType returns 6 is sent as "6".
            ComputeActivity.access$getMViewModel(this.this$0).getDailyOilPrice(String.valueOf(this.this$0.getType(this.this$0.vehicleType)), this.this$0.accidentType, this.this$0.selectedDate);
        }

        @Override
        public Object invoke() {
            this.submit();
            return Unit.INSTANCE;
        }

        SubmitAction(ComputeActivity computeActivity) {
            super(0);
            this.this$0 = computeActivity;
        }
    }
}
