/*
 * Drives the bill screen: a calendar, a date picker, the totals and a list of bills for the chosen
 * day. Picking or tapping a date updates the day key yearmonthDay, and getData asks the view model
 * for that day's totals and bills; LiveData observers then fill the views. Add and edit actions
 * open AddBillActivity through one result launcher, and an OK result reloads. Without a login
 * session, getData clears the screen and add buttons lead to login instead.
 */
package com.dramero.driver.ui.bill.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.dramero.base.base.BaseLazyFragment;
import com.dramero.driver.databinding.FragmentBillBinding;
import com.dramero.driver.event.LoginSuccessEvent;
import com.dramero.driver.repository.bean.BillBean;
import com.dramero.driver.repository.bean.CountBillBean;
import com.dramero.driver.ui.bill.activity.AddBillActivity;
import com.dramero.driver.ui.bill.adapter.BillAdapter;
import com.dramero.driver.ui.bill.viewmodel.BillFragmentViewModel;
import com.dramero.driver.ui.login.activity.SmsLoginActivity;
import com.necer.calendar.NCalendar;
import com.safecarfy.guest.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfig;
import unnamed.AdHost;
import unnamed.BillCalendarAdapter;
import unnamed.BillType;
import unnamed.ColorUtilsKt;
import unnamed.DateParser;
import org.joda.time.LocalDate;
import unnamed.OneKeyLoginManager;
import unnamed.RouteFormatter;
import unnamed.SessionManager;
import org.greenrobot.eventbus.Subscribe;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.Unit;

public final class BillFragment extends BaseLazyFragment<BillFragmentViewModel, FragmentBillBinding> {

    public TimePickerView picker;
    private BillAdapter adapter;
    /**
     * Starts as today. yearmonthDay is the key derived from it by RouteFormatter.formatKey and is
     * what getData sends; initView and the calendar listener update both together.
     */
    private Date selectedDate = new Date();
    private String yearmonthDay = "";

    public TimePickerView getDatePicker() {
        return picker;
    }

    public void setDatePicker(TimePickerView datePicker) {
        picker = datePicker;
    }

    public BillFragment() {
        super();
        // The launcher is registered in the constructor, before the fragment is created, as the
        // AndroidX result API requires. Any screen it starts that ends with RESULT_OK triggers a
        // reload for the current day.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                getData();
            }
        });
    }

    private ActivityResultLauncher<Intent> activityLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        getViewModel().getCountBills().observe(this, (CountBillBean countBills) -> {
            FragmentBillBinding binding = getDataBinding();
            binding.allFeeText.setText(countBills.getTotal_bill_count());
            binding.monthFeeText.setText(countBills.getMonth_bill_count());
            binding.todayFeeText.setText(countBills.getToday_bill_count());
        });
        // An empty list shows the empty layout in place of the list. The adapter check covers a
        // list delivered before initView has created the adapter.
        getViewModel().getBills().observe(this, (List<BillBean> billBeans) -> {
            FragmentBillBinding binding = getDataBinding();
            if (billBeans.isEmpty()) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                adapter.setList(billBeans);
            }
        });
    }

    private void initDatePicker() {

        // In this picker library the flags stand for year, month, day, hour, minute and second, so
        // only the date wheels are shown.
        final boolean[] type = {true, true, true, false, false, false};
        // On confirm, the chosen date is shown in dateText and the calendar moves to it. The
        // reload itself comes from the calendar change listener set in initView, not from here.
        TimePickerView pick = (new TimePickerBuilder(this.requireActivity(), (date, view) -> {
            getDataBinding().dateText.setText(RouteFormatter.INSTANCE.formatDisplay(date.getTime()));
            jumpToDate(date);
        })).setType(type).setTextColorCenter(Color.parseColor("#000000")).setOutSideColor(Color.parseColor("#80000000")).setContentTextSize(20).setBgColor(ColorUtilsKt.parseColor("#FFFFFF", 0, 1, null)).setItemVisibleCount(5).setLayoutRes(R.layout.pickerview_choose_date, (view) -> {
            TextView tvSubmit = (ShapeTextView) view.findViewById(R.id.tv_confirm);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvSubmit.setOnClickListener((v) -> {
                // returnData delivers the wheel selection to the callback above before the dialog
                // closes; cancel closes it without delivering anything.
                this.getDatePicker().returnData();
                this.getDatePicker().dismiss();
            });
            tvCancel.setOnClickListener((v) -> {
                this.getDatePicker().dismiss();
            });
        }).setDate(Calendar.getInstance()).addOnCancelClickListener(view -> {
        }).build();
        setDatePicker(pick);
    }

    public void jumpToDate(Date selectedDate) {
        // Converted to a Joda LocalDate because NCalendar's jumpDate takes that type.
        final LocalDate localDate = DateParser.INSTANCE.toLocalDate(selectedDate);
        getDataBinding().calendar.jumpDate(localDate);
    }

    @Override
    public void onLazyLoad() {
        getData();
    }

    @Override
    protected void initView() {
        yearmonthDay = RouteFormatter.INSTANCE.formatKey(selectedDate.getTime());
        FragmentBillBinding binding = getDataBinding();
        NCalendar calendar = binding.calendar;
        if (AdConfig.INSTANCE.getSettings().isEnabled()) {
            binding.oilPlayer.setVisibility(View.VISIBLE);
            binding.baoyanPlayer.setVisibility(View.VISIBLE);
            binding.maintancePlayer.setVisibility(View.VISIBLE);
            binding.otherPlayer.setVisibility(View.VISIBLE);
        } else {
            binding.oilPlayer.setVisibility(View.GONE);
            binding.baoyanPlayer.setVisibility(View.GONE);
            binding.maintancePlayer.setVisibility(View.GONE);
            binding.otherPlayer.setVisibility(View.GONE);
        }
        calendar.setCalendarAdapter(new BillCalendarAdapter());
        calendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateClick) -> {
            // A change event without a date is ignored, leaving the current day and its data
            // unchanged.
            if (localDate == null) {
                return;
            }
            // The date is round-tripped through LocalDate.toString, an ISO yyyy-MM-dd string, into
            // a Date. The key and the label are then rebuilt from it before the reload.
            selectedDate = DateParser.INSTANCE.parse(localDate.toString());
            yearmonthDay = RouteFormatter.INSTANCE.formatKey(selectedDate.getTime());
            binding.dateText.setText(RouteFormatter.INSTANCE.formatDisplay(selectedDate.getTime()));
            getData();
        });
        adapter = new BillAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The picker and the adapter must exist before bindListeners runs: its date click calls
        // getDatePicker().show(), and the edit listener is attached only when adapter is non-null.
        initDatePicker();
        bindListeners();
    }

    private void bindListeners() {
        FragmentBillBinding binding = getDataBinding();
        binding.dateSelectLayout.setOnClickListener(v -> getDatePicker().show());
        // Each add button passes its BillType constant's ordinal as the ARGUMENT_TYPE extra.
        binding.oilLayout.setOnClickListener(v -> startAddBill(BillType.Oil.ordinal()));
        binding.baoyangLayout.setOnClickListener(v -> startAddBill(BillType.Baoyang.ordinal()));
        binding.maintanceLayout.setOnClickListener(v -> startAddBill(BillType.Maintance.ordinal()));
        binding.otherLayout.setOnClickListener(v -> startAddBill(BillType.Other.ordinal()));
        if (adapter != null) {
            adapter.setListener(new BillAdapter.OnBillClickListener() {
                @Override
                public void onBillClick(BillBean item) {
                    Intent intent = new Intent(requireActivity(), AddBillActivity.class);
                    // Editing passes the whole bean under ARGUMENT_DATA instead of a type, through
                    // the same launcher, so a successful edit also reloads.
                    intent.putExtra("ARGUMENT_DATA", item);
                    activityLauncher.launch(intent);
                }
            });
        }
    }

    private void getData() {
        // Both requests use the same day key. Their results come back through the observers in
        // initData rather than as return values.
        if (SessionManager.INSTANCE.isLoggedIn()) {
            getViewModel().countUseCarBills(yearmonthDay);
            getViewModel().getDailyUseCarBills(yearmonthDay);
        } else {
            showEmpty();
        }
    }

    /**
     * Shows an empty result without making a request: the totals read zero and the list is
     * cleared.
     */
    private void showEmpty() {
        FragmentBillBinding binding = getDataBinding();
        binding.allFeeText.setText("0");
        binding.monthFeeText.setText("0");
        binding.todayFeeText.setText("0");
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.setList(new ArrayList<BillBean>());
        }
    }

    private void startAddBill(final int type) {
        // When logged in, opening the add screen is handed to AdHost.showAd as a callback, so the
        // launch happens only when that callback is invoked. Otherwise the SIM check callback
        // opens the SMS login screen.
        if (SessionManager.INSTANCE.isLoggedIn()) {
            // Mask 59: every argument except the callback takes its default value
            AdHost.INSTANCE.showAd(this, false, null, () -> {
                Intent intent = new Intent(requireActivity(), AddBillActivity.class);
                intent.putExtra("ARGUMENT_TYPE", type);
                activityLauncher.launch(intent);
                return Unit.INSTANCE;
            }, null, null, false, 59, null);
        } else {
            OneKeyLoginManager.INSTANCE.checkSimCard(requireContext(), () -> {
                startActivity(new Intent(requireContext(), SmsLoginActivity.class));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A login event runs getData on the main thread, where it can update the views. With the
     * session now active, getData requests the day's data instead of clearing the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        getData();
    }
}
