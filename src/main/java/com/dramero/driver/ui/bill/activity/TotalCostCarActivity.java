/*
 * Runs a car-expense screen that shows a month calendar, three totals (all, this month, today) and
 * the list of bills for one selected day. The chosen day lives in selectedDate and its query key
 * selectedDateText. A calendar change updates both and calls refreshBills, which asks the view
 * model for counts and daily bills when logged in, or clears the views when not. Results come back
 * through two observers that fill the totals and swap the list with an empty layout. Category
 * tiles and list items open AddBillActivity through addBillLauncher, and both an OK result from it
 * and a login event trigger another refresh.
 */
package com.dramero.driver.ui.bill.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.driver.databinding.ActivityTotalCostCarBinding;
import com.dramero.driver.event.LoginSuccessEvent;
import com.dramero.driver.repository.bean.BillBean;
import com.dramero.driver.repository.bean.CountBillBean;
import com.dramero.driver.ui.bill.adapter.BillAdapter;
import com.dramero.driver.ui.bill.viewmodel.BillFragmentViewModel;
import com.dramero.driver.ui.login.activity.SmsLoginActivity;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.NCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.ThreadMode;

import com.necer.enumeration.DateChangeBehavior;
import unnamed.OneKeyLoginManager;
import kotlin.jvm.internal.Lambda;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import unnamed.AdConfig;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.ColorUtilsKt;
import unnamed.BillType;
import unnamed.SessionManager;
import unnamed.BillCalendarAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DateParser;
import org.joda.time.LocalDate;
import unnamed.AdHost;
import unnamed.RouteFormatter;

/**
 * The base class supplies getMViewModel and getMDataBinding, typed by the two generic arguments.
 */
public final class TotalCostCarActivity extends AdBaseActivity<BillFragmentViewModel, ActivityTotalCostCarBinding> {
    /**
     * Assigned once in initDatePicker; read it through getSelectDatePicker, which throws if the
     * picker was never built.
     */
    public TimePickerView selectDatePicker;
    /**
     * Starts at the current time, so the first load in initViews shows today's bills.
     */
    private Date selectedDate = new Date();
    /**
     * Query key passed to both view model calls; stays empty until initViews formats it from
     * selectedDate.
     */
    private String selectedDateText = "";
    /**
     * Null until initViews creates it, so every use checks for null first.
     */
    private BillAdapter billAdapter;
    /**
     * Shared by the category tiles and the list item clicks, so any OK result from AddBillActivity
     * reloads the current day.
     */
    private ActivityResultLauncher<Intent> addBillLauncher;

    public TotalCostCarActivity() {
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // which registering in the constructor satisfies.
        ActivityResultLauncher<Intent> register = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // -1 is RESULT_OK
                    if (result.getResultCode() == -1) {
                        // Reloads only on an OK result; a cancelled AddBillActivity leaves the
                        // shown data untouched.
                        refreshBills();
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(register, "registerForActivityResul…)\n            }\n        }");
        this.addBillLauncher = register;
    }

    @Override
    protected void initViewModelObservers() {
        // Writes the three count strings from CountBillBean directly into the total text views,
        // with no formatting.
        final class BillCountObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                updateCounts((CountBillBean) value);
                return Unit.INSTANCE;
            }

            public final void updateCounts(CountBillBean bean) {
                // The local class reaches the binding through the static access$getMDataBinding
                // helper defined near the end of the class.
                ActivityTotalCostCarBinding binding = TotalCostCarActivity.access$getMDataBinding(TotalCostCarActivity.this);
                binding.allFeeText.setText(bean.getTotal_bill_count());
                binding.monthFeeText.setText(bean.getMonth_bill_count());
                binding.todayFeeText.setText(bean.getToday_bill_count());
            }

            BillCountObserver() {
                super(1);
            }
        }
        Function1 observer = new BillCountObserver();
        ((BillFragmentViewModel) getMViewModel()).getCountBills().observe(this, value -> dispatchCountUpdate(observer, value));

        final class BillListObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                updateBills((List) value);
                return Unit.INSTANCE;
            }

            public final void updateBills(List<BillBean> list) {
                ActivityTotalCostCarBinding binding = TotalCostCarActivity.access$getMDataBinding(TotalCostCarActivity.this);
                // An empty list shows the empty layout and hides the recycler, and a non-empty
                // list does the reverse; the adapter receives the list either way.
                if (list.isEmpty()) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
                BaseQuickAdapter adapter = billAdapter;
                // Skips the list update if the adapter has not been created yet, while the
                // visibility change above still applies.
                if (adapter != null) {
                    adapter.setList(list);
                }
            }

            BillListObserver() {
                super(1);
            }
        }
        Function1 observer1 = new BillListObserver();
        ((BillFragmentViewModel) getMViewModel()).getBills().observe(this, value -> dispatchBillListUpdate(observer1, value));
    }

    @Override
    protected void initViews() {
        // Sets the key before the first refreshBills so the initial queries use today's date.
        selectedDateText = RouteFormatter.instance.formatKey(selectedDate.getTime());
        // Runs before billAdapter exists, so a logged-out clearBills here skips setList; the new
        // adapter is empty anyway.
        refreshBills();
        ActivityTotalCostCarBinding binding = getMDataBinding();
        binding.lastMonthButton.setOnClickListener(v -> onPrevMonthClick(binding, v));
        binding.nextMonthButton.setOnClickListener(v -> onNextMonthClick(binding, v));

        NCalendar calendar = binding.calendar;
        // The ad setting shows or hides all four player images on the category tiles together.
        if (AdConfig.instance.getSettings().isEnabled()) {
            binding.oilPlayerImage.setVisibility(View.VISIBLE);
            binding.baoyangPlayerImage.setVisibility(View.VISIBLE);
            binding.maintancePlayerImage.setVisibility(View.VISIBLE);
            binding.otherPlayerImage.setVisibility(View.VISIBLE);
        } else {
            binding.oilPlayerImage.setVisibility(View.GONE);
            binding.baoyangPlayerImage.setVisibility(View.GONE);
            binding.maintancePlayerImage.setVisibility(View.GONE);
            binding.otherPlayerImage.setVisibility(View.GONE);
        }
        calendar.setCalendarAdapter(new BillCalendarAdapter());
        // Every date change in the calendar goes through onCalendarChanged, which is where
        // selectedDate, the key and the reload are updated.
        calendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, changeType) -> {
            onCalendarChanged(this, binding, baseCalendar, year, month, localDate, changeType);
        });

        RecyclerView recycler = binding.recyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // Must be created before bindClickListeners runs, or list items would get no click
        // listener.
        billAdapter = new BillAdapter();
        recycler.setAdapter(billAdapter);

        initDatePicker();
        // Runs after the picker is built, although the dateText handler only reads the picker when
        // it is clicked.
        bindClickListeners();
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        // The layout comes from the R class of the com.safecarfy.guest package, not this
        // activity's package.
        return com.safecarfy.guest.R.layout.activity_total_cost_car;
    }

    public final TimePickerView getSelectDatePicker() {
        TimePickerView picker = selectDatePicker;
        if (picker != null) {
            return picker;
        }
        // Throws when the picker is read before initDatePicker, so the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("selectDatePicker");
        return null;
    }

    public final void setSelectDatePicker(TimePickerView picker) {
        // Rejects null, so the picker can only be replaced, never cleared.
        Intrinsics.checkNotNullParameter(picker, "<set-?>");
        selectDatePicker = picker;
    }

    private final void bindClickListeners() {
        ActivityTotalCostCarBinding binding = getMDataBinding();
        binding.backButton.setOnClickListener(v -> onBackClick(this, v));
        binding.dateText.setOnClickListener(v -> getSelectDatePicker().show());
        // Each tile passes its BillType ordinal, so reordering the enum constants changes the type
        // number AddBillActivity receives.
        binding.oilLayout.setOnClickListener(v -> onOilClick(this, v));
        binding.baoyangLayout.setOnClickListener(v -> onBaoyangClick(this, v));
        binding.maintanceLayout.setOnClickListener(v -> onMaintenanceClick(this, v));
        binding.otherLayout.setOnClickListener(v -> onOtherClick(this, v));
        BillAdapter adapter = billAdapter;
        // Attached only when the adapter exists, which initViews guarantees by creating it first.
        if (adapter != null) {
            adapter.setListener(new BillAdapter.OnBillClickListener() {
                @Override
                public void onBillClick(BillBean item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    Intent intent = new Intent(requireActivity(), AddBillActivity.class);
                    // Item clicks pass the clicked bill under ARGUMENT_DATA, while tiles pass
                    // ARGUMENT_TYPE; both go through the same launcher and so share the refresh on
                    // OK.
                    intent.putExtra("ARGUMENT_DATA", item);
                    addBillLauncher.launch(intent);
                }
            });
        }
    }

    private final void initDatePicker() {
        // The flags turn on the year, month and day wheels and turn off hours, minutes and
        // seconds. The picker opens at the current date, not at selectedDate. A custom layout
        // replaces the default buttons, so bindPickerLayout wires confirm and cancel itself.
        TimePickerView pickerView = new TimePickerBuilder(requireActivity(), (date, v) ->
            onDatePicked(this, date, v)
        ).setType(new boolean[]{true, true, true, false, false, false})
                .setTextColorCenter(Color.parseColor("#000000"))
                .setOutSideColor(Color.parseColor("#80000000"))
                .setContentTextSize(20)
                .setBgColor(ColorUtilsKt.parseColor$default("#FFFFFF", 0, 1, null))
                .setItemVisibleCount(5)
                .setLayoutRes(com.safecarfy.guest.R.layout.pickerview_choose_date, v ->
                    bindPickerLayout(this, v)
                )
                .setDate(Calendar.getInstance())
                .addOnCancelClickListener(v -> noOpClick(v))
                .build();
        Intrinsics.checkNotNullExpressionValue(pickerView, "TimePickerBuilder(requir…   }\n            .build()");
        setSelectDatePicker(pickerView);
    }

    public final void jumpCalendar(Date targetDate) {
        Intrinsics.checkNotNullParameter(targetDate, "date");
        // DateParser converts the Date into the Joda LocalDate that the calendar's jumpDate
        // expects.
        getMDataBinding().calendar.jumpDate(DateParser.instance.toLocalDate(targetDate));
    }

    private final void refreshBills() {
        // Both requests use the same key, so the totals and the list always describe the same day;
        // logged-out users see zeros and an empty list instead.
        if (SessionManager.instance.isLoggedIn()) {
            getMViewModel().countUseCarBills(selectedDateText);
            getMViewModel().getDailyUseCarBills(selectedDateText);
        } else {
            clearBills();
        }
    }

    private final void clearBills() {
        ActivityTotalCostCarBinding binding = getMDataBinding();
        // Resets the totals and list but leaves dateText and selectedDateText alone, so a later
        // login reloads the same day.
        binding.allFeeText.setText("0");
        binding.monthFeeText.setText("0");
        binding.todayFeeText.setText("0");
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        BaseQuickAdapter adapter = billAdapter;
        if (adapter != null) {
            adapter.setList(new ArrayList());
        }
    }

    private final void openAddBill(int type) {
        // When logged in, the add screen is launched from a callback handed to AdHost.showAd, so
        // it opens only when AdHost invokes that callback.
        if (SessionManager.instance.isLoggedIn()) {
            final class AddBillLauncher extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    launchAddBill();
                    return Unit.INSTANCE;
                }

                public final void launchAddBill() {
                    Intent intent = new Intent(requireActivity(), AddBillActivity.class);
                    // The captured type is the BillType ordinal chosen by the tile that called
                    // openAddBill.
                    intent.putExtra("ARGUMENT_TYPE", type);
                    addBillLauncher.launch(intent);
                }

                AddBillLauncher() {
                    super(0);
                }
            }
            AdHost.instance.showAd(this, false, null, new AddBillLauncher(), null, null, false, 59, null);
        } else {
            // When logged out, the add screen is never opened. OneKeyLoginManager gets a callback
            // that starts SmsLoginActivity, and a later LoginSuccessEvent reloads the data.
            final class LoginRedirect extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    redirectToLogin();
                    return Unit.INSTANCE;
                }

                public final void redirectToLogin() {
                    startActivity(new Intent(requireContext(), SmsLoginActivity.class));
                }

                LoginRedirect() {
                    super(0);
                }
            }
            OneKeyLoginManager.INSTANCE.checkSimCard(requireContext(), new LoginRedirect());
        }
    }

    /**
     * Delivered on the main thread because refreshBills and clearBills touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginSuccessEvent(LoginSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        refreshBills();
    }

    /**
     * Static bridge that lets the local observer classes read the protected binding.
     */
    public static final ActivityTotalCostCarBinding access$getMDataBinding(TotalCostCarActivity activity) {
        return activity.getMDataBinding();
    }

    /**
     * The picker's cancel listener; closing is done by the custom layout's cancel button.
     */
    private static final void noOpClick(View v) {
    }

    private static final void dispatchCountUpdate(Function1 function, Object value) {
        // Throws if no observer was given, then passes the raw LiveData value on, where the
        // observer casts it.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void dispatchBillListUpdate(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void onPrevMonthClick(ActivityTotalCostCarBinding binding, View v) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Pages the calendar back one page; the data itself is reloaded only through the
        // calendar's change listener.
        binding.calendar.toLastPager();
    }

    private static final void onNextMonthClick(ActivityTotalCostCarBinding binding, View v) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        binding.calendar.toNextPager();
    }

    private static final void onBackClick(TotalCostCarActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    private static final void onOilClick(TotalCostCarActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openAddBill(BillType.Oil.ordinal());
    }

    private static final void onBaoyangClick(TotalCostCarActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openAddBill(BillType.Baoyang.ordinal());
    }

    private static final void onMaintenanceClick(TotalCostCarActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openAddBill(BillType.Maintance.ordinal());
    }

    private static final void onOtherClick(TotalCostCarActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.openAddBill(BillType.Other.ordinal());
    }

    /**
     * Sets the display text and moves the calendar, but does not touch selectedDate or the key, so
     * the reload depends on the calendar reporting the jump through onCalendarChanged.
     */
    private static final void onDatePicked(TotalCostCarActivity this$0, Date date, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ActivityTotalCostCarBinding) this$0.getMDataBinding()).dateText.setText(RouteFormatter.instance.formatDisplay(date.getTime()));
        Intrinsics.checkNotNullExpressionValue(date, "date");
        this$0.jumpCalendar(date);
    }

    private static final void onCalendarChanged(TotalCostCarActivity this$0, ActivityTotalCostCarBinding this_apply, BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior changeType) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // Changes without a selected date are ignored, keeping the previous selection and data.
        if (localDate == null) {
            return;
        }
        DateParser dateParser = DateParser.instance;
        // Joda's LocalDate.toString gives an ISO year-month-day string, which DateParser turns
        // back into a Date so RouteFormatter can derive both the query key and the display text
        // from one value.
        String dateString = localDate.toString();
        Intrinsics.checkNotNullExpressionValue(dateString, "localDate.toString()");
        this$0.selectedDate = dateParser.parse(dateString);
        RouteFormatter routeFormatter = RouteFormatter.instance;
        this$0.selectedDateText = routeFormatter.formatKey(this$0.selectedDate.getTime());
        this_apply.dateText.setText(routeFormatter.formatDisplay(this$0.selectedDate.getTime()));
        // Reloads only after the key has been updated, so both queries use the new day.
        this$0.refreshBills();
    }

    private static final void bindPickerLayout(TotalCostCarActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The custom layout must contain these two ids, with tv_confirm being a ShapeTextView, or
        // the cast or the listener calls fail.
        TextView confirmButton = (ShapeTextView) v.findViewById(com.safecarfy.guest.R.id.tv_confirm);
        TextView cancelButton = (TextView) v.findViewById(com.safecarfy.guest.R.id.tv_cancel);
        confirmButton.setOnClickListener(v2 ->
            onDatePickerConfirm(this$0, v2)
        );
        cancelButton.setOnClickListener(v2 ->
            dismissDatePicker(this$0, v2)
        );
    }

    private static final void onDatePickerConfirm(TotalCostCarActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // returnData passes the wheels' date to the listener given to TimePickerBuilder, which is
        // onDatePicked, and the dialog is closed afterwards.
        this$0.getSelectDatePicker().returnData();
        this$0.getSelectDatePicker().dismiss();
    }

    private static final void dismissDatePicker(TotalCostCarActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Closes without returnData, so cancelling never changes the date or reloads data.
        this$0.getSelectDatePicker().dismiss();
    }
}
