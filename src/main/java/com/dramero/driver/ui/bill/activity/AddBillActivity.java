/*
 * Collects one car expense entry (date, amount, and either a fuel grade for fuel bills or a remark
 * for other kinds) and hands it to the view model to add, or to update when a bill came in the
 * launch intent. initData decides the bill kind, lays out the form, builds the date picker and
 * fuel groups, wires clicks and pre-fills edit data. The picker callback and OilTypeSelector write
 * the date and category into fields that submitBill later reads. observeData closes the screen
 * with RESULT_OK once the view model reports an add or an edit.
 */
package com.dramero.driver.ui.bill.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.allen.library.shape.ShapeTextView;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityAddBillBinding;
import com.dramero.driver.repository.bean.BillBean;
import com.dramero.driver.ui.bill.viewmodel.AddBillActivityViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import unnamed.BillType;
import unnamed.BrandBean;
import unnamed.BrandCategoryBean;
import unnamed.ColorUtilsKt;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogHelper;
import kotlin.jvm.internal.Lambda;
import unnamed.RouteFormatter;
import unnamed.ToastUtils2;
import kotlin.Unit;

/**
 * Form for adding or editing a car expense bill. [ARGUMENT_TYPE] selects the category by
 * [BillType] ordinal; [ARGUMENT_DATA] carries a [BillBean] to edit. Sets RESULT_OK and finishes
 * after a successful add or update.
 */
public final class AddBillActivity extends AdBaseActivity<AddBillActivityViewModel, ActivityAddBillBinding> {

    public static final AddBillActivity.Companion Companion = new AddBillActivity.Companion(null);

    /**
     * Intent key for an int index into BillType.values(); initData reads it by the same literal
     * string, so the two must stay equal.
     */
    public static final String ARGUMENT_TYPE = "ARGUMENT_TYPE";

    /**
     * Intent key for a Parcelable BillBean; initData also reads it by literal string, so it must
     * match this value.
     */
    public static final String ARGUMENT_DATA = "ARGUMENT_DATA";

    /**
     * Assigned in initDatePicker, which initData runs before bindClickListeners, so the handlers
     * that show, confirm or dismiss the picker find it set.
     */
    public TimePickerView selectDatePicker;

    /**
     * Stays Oil unless the edited bill's type code or ARGUMENT_TYPE says otherwise; it picks the
     * titles, the visible fields and the type code sent on submit.
     */
    private BillType billType = BillType.Oil;

    /**
     * Non-null when the activity was opened in edit mode via [ARGUMENT_DATA].
     */
    private BillBean bill;

    /**
     * Filled only for oil bills; for other kinds it stays empty, so the fuel search in
     * fillFormFromBill finds nothing.
     */
    private ArrayList<BrandCategoryBean> fuelGroups = new ArrayList<>();

    /**
     * Empty means no date chosen yet, which submitBill rejects; otherwise it holds the formatted
     * date from the picker or the edited bill.
     */
    private String date = "";

    /**
     * Fuel name sent as the bill's category; package-private so OilTypeSelector can write the
     * picked fuel here. New non-oil bills send it empty.
     */
    String category = "";

    /**
     * Builds the fuel groups (乙醇汽油, 汽油, 柴油, 其他) with their grade options for the fuel picker.
     */
    private final void initFuelGroups() {
        // Each grade starts unselected; fillFormFromBill may later check the one matching an
        // edited bill.
        ArrayList<BrandBean> ethanolGrades = new ArrayList<>();
        ethanolGrades.add(new BrandBean("E92#", false));
        ethanolGrades.add(new BrandBean("E93#", false));
        ethanolGrades.add(new BrandBean("E95#", false));
        ethanolGrades.add(new BrandBean("E97#", false));
        ethanolGrades.add(new BrandBean("E98#", false));
        this.fuelGroups.add(new BrandCategoryBean("乙醇汽油", ethanolGrades));
        ArrayList<BrandBean> gasolineGrades = new ArrayList<>();
        gasolineGrades.add(new BrandBean("95#", false));
        gasolineGrades.add(new BrandBean("92#", false));
        gasolineGrades.add(new BrandBean("93#", false));
        gasolineGrades.add(new BrandBean("96#", false));
        gasolineGrades.add(new BrandBean("97#", false));
        gasolineGrades.add(new BrandBean("98#", false));
        this.fuelGroups.add(new BrandCategoryBean("汽油", gasolineGrades));
        ArrayList<BrandBean> dieselGrades = new ArrayList<>();
        dieselGrades.add(new BrandBean("0#", false));
        dieselGrades.add(new BrandBean("-10#", false));
        dieselGrades.add(new BrandBean("-20#", false));
        dieselGrades.add(new BrandBean("-35#", false));
        this.fuelGroups.add(new BrandCategoryBean("柴油", dieselGrades));
        ArrayList<BrandBean> otherFuels = new ArrayList<>();
        otherFuels.add(new BrandBean("天然气", false));
        otherFuels.add(new BrandBean("电力", false));
        this.fuelGroups.add(new BrandCategoryBean("其他", otherFuels));
    }

    /**
     * Pre-fills the form from [bill] for editing, switches the submit button text and checks the
     * fuel option matching the bill's label.
     */
    private final void fillFormFromBill() {
        ActivityAddBillBinding binding = getBinding();
        BillBean bill = this.bill;
        CharSequence label = "";
        String billDate;
        // A missing bill date becomes the empty string, which submitBill then treats as no date
        // chosen.
        if (bill == null || (billDate = bill.getDate()) == null) {
            billDate = "";
        }

        this.date = billDate;
        binding.tvDate.setText(billDate);
        // Uses the same dark colour onDateSelected applies once a real date is shown.
        binding.tvDate.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
        binding.etExpense.setText(this.bill != null ? this.bill.getMoney() : null);
        binding.etMark.setText(this.bill != null ? this.bill.getRemark() : null);
        // Only the button label changes; submitBill chooses edit over add by checking bill, not
        // this text.
        binding.layoutAdd.setText("确定修改");
        BillBean labelSource = this.bill;
        if (labelSource != null) {
            CharSequence billLabel = labelSource.getLabel();
            if (billLabel != null) {
                label = billLabel;
            }
        }

        // An empty label skips the search and leaves tvOil and category untouched.
        if (label.length() > 0) {
            Iterator<BrandCategoryBean> groups = this.fuelGroups.iterator();

            while (groups.hasNext()) {
                for (BrandBean item : groups.next().getBrands()) {
                    if (Objects.equals(item.getName(), label)) {
                        item.setSelected(true);
                        // break only leaves the current group's list; the search goes on through
                        // later groups, so a name repeated in two groups would be checked in both.
                        break;
                    }
                }
            }

            // Runs for any non-empty label, even for non-oil bills whose fuel row is hidden, so
            // category carries the edited bill's label into an update.
            binding.tvOil.setText(label);
            this.category = label.toString();
        }
    }

    /**
     * Confirm button: returnData() makes the picker report its current wheel date to the listener
     * given to the builder (onDateSelected), then the picker closes.
     */
    private static final void onPickerConfirmClick(AddBillActivity activity, View view) {
        activity.getSelectDatePicker().returnData();
        activity.getSelectDatePicker().dismiss();
    }

    /**
     * Hooks the confirm and cancel views inside the custom picker layout set in initDatePicker.
     */
    private static final void setupPickerLayout(AddBillActivity activity, View view) {
        TextView confirmView = (ShapeTextView) view.findViewById(com.safecarfy.guest.R.id.tv_confirm);
        TextView cancelView = (TextView) view.findViewById(com.safecarfy.guest.R.id.tv_cancel);
        confirmView.setOnClickListener(clicked -> onPickerConfirmClick(activity, clicked));
        cancelView.setOnClickListener(clicked -> onPickerCancelClick(activity, clicked));
    }

    private static final void onPickerCancelClick(AddBillActivity activity, View view) {
        activity.getSelectDatePicker().dismiss();
    }

    private static final void onDateSelectClick(AddBillActivity activity, View view) {
        activity.getSelectDatePicker().show();
    }

    private static final void onBackClick(AddBillActivity activity, View view) {
        activity.finish();
    }

    /**
     * Stores the formatted date that submitBill checks and sends, and shows it in the date field.
     */
    private static final void onDateSelected(AddBillActivity activity, Date date, View view) {
        activity.date = RouteFormatter.INSTANCE.formatDate(date.getTime());
        activity.getBinding().tvDate.setText(activity.date);
        activity.getBinding().tvDate.setTextColor(ColorUtilsKt.parseColor$default("#333333", 0, 1, null));
    }

    // Cancel clicks on the picker need no extra handling.
    private static final void ignoreCancelClick(View view) {
    }

    /**
     * Maps billType to the numeric code sent to the view model: Oil 1, Baoyang 2, Maintance 3,
     * Other 4, anything else 1. initData reads the same codes back from an edited bill.
     */
    private final int getType() {
        BillType type = this.billType;
        if (type == BillType.Oil) {
            return 1;
        }
        if (type == BillType.Baoyang) {
            return 2;
        }
        if (type == BillType.Maintance) {
            return 3;
        }
        if (type == BillType.Other) {
            return 4;
        }
        return 1;
    }

    /**
     * Validates the date and expense, then updates [bill] by ID when editing or adds a new bill
     * otherwise. Toasts "请选择日期" if no date is picked, "请输入花费" if the expense field is blank.
     */
    private static final void submitBill(ActivityAddBillBinding binding, AddBillActivity activity, View view) {
        // The date is checked before the expense, so with both missing only the date toast shows.
        // The expense goes on as raw text, with no number parsing here.
        String remark = String.valueOf(binding.etMark.getText());
        String expense = String.valueOf(binding.etExpense.getText());
        if (activity.date.length() == 0) {
            ToastUtils2.INSTANCE.show("请选择日期");
            return;
        }
        if (expense.length() == 0) {
            ToastUtils2.INSTANCE.show("请输入花费");
            return;
        }
        if (activity.bill != null) {
            AddBillActivityViewModel viewModel = activity.getViewModel();
            BillBean bill = activity.bill;
            Integer id;
            int billId;
            // A bill without an ID is sent with ID 0.
            if (bill != null && (id = bill.getId()) != null) {
                billId = id;
            } else {
                billId = 0;
            }

            // category holds the bill's own label unless a fuel was picked in this session. The
            // remark is sent even when its field is hidden for oil bills.
            viewModel.editUseCarBills(billId, activity.date, expense, activity.getType(), activity.category, remark);
        } else {
            // New bills carry no ID; type, category and remark follow the same rules as edits.
            activity.getViewModel().addUseCarBills(activity.date, expense, activity.getType(), activity.category, remark);
        }
    }

    /**
     * OilTypeSelector receives the picked BrandBean and writes it into tvOil and category.
     */
    private static final void showOilPicker(AddBillActivity activity, ActivityAddBillBinding binding, View view) {
        DialogHelper.INSTANCE.showBrandSelectDialog(activity.requireActivity(), activity.fuelGroups, new OilTypeSelector(binding, activity));
    }

    /**
     * Called once from initData after the picker exists; binding and activity are captured so each
     * lambda reaches its static handler.
     */
    private final void bindClickListeners() {
        ActivityAddBillBinding binding = this.getBinding();
        AddBillActivity activity = this;
        binding.ivBack.setOnClickListener(view -> onBackClick(activity, view));
        binding.imgDateSelect.setOnClickListener(view -> onDateSelectClick(activity, view));
        binding.imgOilSelect.setOnClickListener(view -> showOilPicker(activity, binding, view));
        binding.layoutAdd.setOnClickListener(view -> submitBill(binding, activity, view));
    }

    /**
     * Bridge from a LiveData observer to a Function1 callback; the two dispatchers differ only in
     * the callback they are given.
     */
    private static final void dispatchAddResult(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void dispatchEditResult(Function1 callback, Object value) {
        callback.invoke(value);
    }

    @Override
    protected void observeData() {
        // Any value the add LiveData emits is cast to Boolean and leads to the success toast,
        // RESULT_OK with an empty Intent, and finish, without looking at the value.
        LiveData addSuccess = this.getViewModel().getAddSuccess();
        final class AddSuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onResult((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void onResult(Boolean success) {
                ToastUtils2.INSTANCE.show("添加成功");
                Intent intent = new Intent();
                AddBillActivity.this.setResult(RESULT_OK, intent);
                AddBillActivity.this.finish();
            }

            AddSuccessCallback() {
                super(1);
            }
        }
        Function1 addCallback = new AddSuccessCallback();
        addSuccess.observe(this, o -> dispatchAddResult(addCallback, o));
        // Same flow for edits, with its own toast.
        LiveData editSuccess = this.getViewModel().getEditSuccess();
        final class EditSuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onResult((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void onResult(Boolean success) {
                ToastUtils2.INSTANCE.show("修改成功");
                Intent intent = new Intent();
                AddBillActivity.this.setResult(RESULT_OK, intent);
                AddBillActivity.this.finish();
            }

            EditSuccessCallback() {
                super(1);
            }
        }
        Function1 editCallback = new EditSuccessCallback();
        editSuccess.observe(this, o -> dispatchEditResult(editCallback, o));
    }

    @Override
    protected void initData() {
        Intent typeIntent = this.getIntent();
        int typeIndex;
        if (typeIntent != null) {
            // -1 marks the extra as absent, which lets the type from an edited bill stand.
            typeIndex = typeIntent.getIntExtra("ARGUMENT_TYPE", -1);
        } else {
            typeIndex = -1;
        }

        Intent dataIntent = this.getIntent();
        BillBean billData;
        if (dataIntent != null) {
            billData = (BillBean) dataIntent.getParcelableExtra("ARGUMENT_DATA");
        } else {
            billData = null;
        }

        this.bill = billData;
        // Type codes 1 to 4 map back to the same kinds getType sends; null or any other code
        // leaves billType at Oil.
        if (billData != null) {
            Integer typeValue = billData.getType();
            if (typeValue != null && typeValue == 1) {
                this.billType = BillType.Oil;
            } else {
                typeValue = this.bill.getType();
                if (typeValue != null && typeValue == 2) {
                    this.billType = BillType.Baoyang;
                } else {
                    typeValue = this.bill.getType();
                    if (typeValue != null && typeValue == 3) {
                        this.billType = BillType.Maintance;
                    } else {
                        typeValue = this.bill.getType();
                        if (typeValue != null && typeValue == 4) {
                            this.billType = BillType.Other;
                        }
                    }
                }
            }
        }

        // Applied after the bill's type, so an explicit index wins: for example, index 2 selects
        // the third BillType constant whatever the edited bill's code is.
        if (typeIndex != -1) {
            this.billType = BillType.values()[typeIndex];
        }

        ActivityAddBillBinding binding = this.getBinding();
        binding.tvTitle.setText(this.resolveTitle());
        binding.tvDateTitle.setText(this.resolveDateTitle());
        // Oil bills show the fuel row and hide the remark row, and only they get fuel groups;
        // other kinds do the opposite.
        if (this.billType == BillType.Oil) {
            binding.layoutOil.setVisibility(View.VISIBLE);
            binding.layoutRemark.setVisibility(View.GONE);
            this.initFuelGroups();
        } else {
            binding.layoutOil.setVisibility(View.GONE);
            binding.layoutRemark.setVisibility(View.VISIBLE);
        }

        // The picker must exist before the click listeners can show it, and the fuel groups before
        // fillFormFromBill searches them, hence this order.
        this.initDatePicker();
        this.bindClickListeners();
        if (this.bill != null) {
            this.fillFormFromBill();
        }
    }

    /**
     * Unknown kinds fall back to the oil titles, matching getType's default code.
     */
    private final String resolveTitle() {
        BillType type = this.billType;
        return type == BillType.Oil ? "加油充电" : (type == BillType.Baoyang ? "保养花费" : (type == BillType.Maintance ? "维修花费" : (type == BillType.Other ? "其他花费" : "加油充电")));
    }

    private final String resolveDateTitle() {
        BillType type = this.billType;
        return type == BillType.Oil ? "加油/充电时间" : (type == BillType.Baoyang ? "保养时间" : (type == BillType.Maintance ? "维修时间" : (type == BillType.Other ? "消费时间" : "加油/充电时间")));
    }

    /**
     * Builds the year/month/day picker with its custom confirm/cancel layout.
     */
    private final void initDatePicker() {
        AddBillActivity activity = this;
        // The type array turns on the year, month and day wheels and turns off hour, minute and
        // second; the wheels start at the current date.
        TimePickerView picker = new TimePickerBuilder(this, (date, view) -> onDateSelected(activity, date, view))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorCenter(Color.parseColor("#000000"))
                .setOutSideColor(Color.parseColor("#80000000"))
                .setContentTextSize(20)
                .setBgColor(ColorUtilsKt.parseColor$default("#FFFFFF", 0, 1, null))
                .setItemVisibleCount(5)
                .setLayoutRes(com.safecarfy.guest.R.layout.pickerview_choose_date, view -> setupPickerLayout(activity, view))
                .setDate(Calendar.getInstance())
                .addOnCancelClickListener(view -> ignoreCancelClick(view))
                .build();
        this.setSelectDatePicker(picker);
    }

    public final TimePickerView getSelectDatePicker() {
        return selectDatePicker;
    }

    public final void setSelectDatePicker(TimePickerView selectDatePicker) {
        this.selectDatePicker = selectDatePicker;
    }

    @Override
    protected int getLayoutId() {
        return com.safecarfy.guest.R.layout.activity_add_bill;
    }

    /**
     * Holds no state; the public constructor taking a DefaultConstructorMarker just delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
