package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

/**
 * Day cells of the bill calendar: the day number, filled blue when selected, blue text for today,
 * dark text for the days of the shown month and grey for the days around it.
 */
public final class BillCalendarAdapter extends CalendarAdapter {

    @Override
    public View getCalendarItemView(Context context) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(14);
        int padding = (int) (4 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        return cell;
    }

    @Override
    public void onBindView(View view, LocalDate date, boolean selected, boolean today, boolean currentMonth) {
        TextView cell = (TextView) view;
        cell.setText(String.valueOf(date.getDayOfMonth()));
        cell.setBackgroundColor(selected ? Color.parseColor("#FF1954CF") : Color.TRANSPARENT);
        if (selected) {
            cell.setTextColor(Color.WHITE);
        } else if (today) {
            cell.setTextColor(Color.parseColor("#FF1954CF"));
        } else {
            cell.setTextColor(Color.parseColor(currentMonth ? "#FF333333" : "#FFBBBBBB"));
        }
    }
}
