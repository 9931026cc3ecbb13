/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by the registry):
 * a date/time picker laid over the activity's content. show() lays the panel (the app's custom layout
 * above one WheelView each for year, month, day, hour, minute and second, the ones the type hides left
 * out of sight) over the screen and dismiss() takes it off; returnData() hands the date the wheels stand
 * on, to the second, to the app's listener. The wheels offer the years of the range (1900-2100 when no
 * range is set), the months, and the days of the chosen month; a pick outside the range is brought back
 * to its nearest end, as the library's wheels don't offer it.
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int startYear;
    private final int endYear;

    public TimePickerView(TimePickerBuilder options) {
        super(options.context, options.outSideColor, options.bgColor);
        this.options = options;
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        }
        LinearLayout row = new LinearLayout(options.context);
        panel.addView(row);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(false);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setAdapter(new NumberAdapter(startYear, endYear));
        wheels[1].setAdapter(new NumberAdapter(1, 12));
        wheels[3].setAdapter(new NumberAdapter(0, 23));
        wheels[4].setAdapter(new NumberAdapter(0, 59));
        wheels[5].setAdapter(new NumberAdapter(0, 59));
        // A new year or month changes how many days the day wheel offers.
        wheels[0].setOnItemSelectedListener(index -> fitDays());
        wheels[1].setOnItemSelectedListener(index -> fitDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Puts the wheels on the given date (hidden wheels too: their values go into the returned date). */
    public void setDate(Calendar date) {
        wheels[0].setCurrentItem(Math.max(0, Math.min(date.get(Calendar.YEAR), endYear) - startYear));
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        fitDays();
        for (int i = 2; i < FIELDS.length; i++) {
            int first = i == 2 ? 1 : 0;
            wheels[i].setCurrentItem(date.get(FIELDS[i]) - first);
        }
    }

    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new NumberAdapter(1, days));
        wheels[2].setCurrentItem(day);
    }

    /** Hands the picked date to the app's listener. */
    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        if (options.startDate != null && picked.before(options.startDate)) {
            picked.setTimeInMillis(options.startDate.getTimeInMillis());
        } else if (options.endDate != null && picked.after(options.endDate)) {
            picked.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        Date date = picked.getTime();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date, null);
        }
    }

    /** The numbers from first to last, one an item. */
    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        NumberAdapter(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - first;
        }
    }
}
