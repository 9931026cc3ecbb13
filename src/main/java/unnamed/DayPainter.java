/*
 * Paints one calendar day cell onto a Canvas for the four CalendarPainter cases: primary,
 * secondary, disabled and festival. Each public draw method chooses colours, drawables and an
 * alpha from CalendarAttrs, depending on whether the date is in selectedDates. It then layers
 * background, day number, label, mark, holiday/workday symbol and note through the private
 * helpers, in that order. All helpers share one Paint and set only the properties they change, so
 * the call order decides what a later helper inherits. For example, holiday text keeps the alpha
 * and bold state left by earlier helpers. Holiday and workday dates are loaded from CalendarUtil
 * once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.necer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DayPainter implements CalendarPainter {

    /**
     * Captured once from the provider in the constructor; every size, colour, offset and flag used
     * while drawing is read from here.
     */
    private CalendarAttrs attrs;
    /**
     * Searched with List.contains, so matching depends on CalendarDate equality rather than
     * identity.
     */
    private List<CalendarDate> holidays, workdays, markedDays;
    /**
     * dayLabels overrides the computed label for a date; dayNotes holds optional text drawn under
     * the label.
     */
    private Map<CalendarDate, String> dayLabels, dayNotes;
    private Paint paint;
    /**
     * 255 is fully opaque; secondary and festival days use it instead of a configured alpha.
     */
    private int fullAlpha = 255;
    /**
     * Loaded once from resource ids. Only selectedBackground and todayBackground are drawn behind
     * whole cells; the other four are passed to drawMark as the mark drawable.
     */
    private Drawable selectedBackground, todayBackground, markBackground, normalBackground, restBackground, lunarBackground;
    private AttrsProvider provider;
    private Context context;
    /**
     * Per-date label colour that wins over the colour the caller passes to drawLabel.
     */
    private Map<CalendarDate, Integer> dayColors;

    public DayPainter(Context context, AttrsProvider provider) {
        this.attrs = provider.getAttrs();
        this.context = context;
        this.provider = provider;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        markedDays = new ArrayList<>();
        holidays = new ArrayList<>();
        workdays = new ArrayList<>();
        dayLabels = new HashMap<>();
        dayColors = new HashMap<>();
        dayNotes = new HashMap<>();
        selectedBackground = ContextCompat.getDrawable(context, attrs.selectedBackgroundRes);
        todayBackground = ContextCompat.getDrawable(context, attrs.todayBackgroundRes);
        markBackground = ContextCompat.getDrawable(context, attrs.markBackgroundRes);
        normalBackground = ContextCompat.getDrawable(context, attrs.normalBackgroundRes);
        restBackground = ContextCompat.getDrawable(context, attrs.restBackgroundRes);
        lunarBackground = ContextCompat.getDrawable(context, attrs.lunarBackgroundRes);
        // Each string is parsed through the CalendarDate constructor, so drawSymbol can test
        // membership by date.
        List<String> holidayList = CalendarUtil.getHolidayList();
        for (int i = 0; i < holidayList.size(); i++) {
            holidays.add(new CalendarDate(holidayList.get(i)));
        }
        List<String> workdayList = CalendarUtil.getWorkdayList();
        for (int i = 0; i < workdayList.size(); i++) {
            workdays.add(new CalendarDate(workdayList.get(i)));
        }
    }

    /**
     * Draws nothing unless showSymbol is set. Holidays are tested before workdays, so a date in
     * both lists gets the holiday symbol. A null drawable falls back to text, and the alpha
     * argument applies only to the drawable branch.
     */
    private void drawSymbol(Canvas canvas, RectF rectF, CalendarDate date,
                            Drawable holidayBackground, Drawable workdayBackground, int holidayColor, int workdayColor, int alpha) {
        if (attrs.showSymbol) {
            int[] position = calcIconPosition(rectF.centerX(), rectF.centerY());
            if (holidays.contains(date)) {
                if (holidayBackground == null) {
                    paint.setTextSize(attrs.symbolTextSize);
                    paint.setColor(holidayColor);
                    // An empty configured text falls back to a string resource.
                    String holidayText = TextUtils.isEmpty(attrs.holidayText) ? context.getString(R.string.fHv7eGxsd) : attrs.holidayText;
                    // baselineY must come after setTextSize because it reads the font metrics of
                    // the current size.
                    canvas.drawText(holidayText, position[0], baselineY(position[1]), paint);
                } else {
                    holidayBackground.setBounds(DrawableUtil.centerBounds(position[0], position[1], holidayBackground));
                    holidayBackground.setAlpha(alpha);
                    holidayBackground.draw(canvas);
                }
            } else if (workdays.contains(date)) {
                if (workdayBackground == null) {
                    paint.setTextSize(attrs.symbolTextSize);
                    paint.setColor(workdayColor);
                    // Only the workday branch sets bold; holiday text keeps whatever bold state
                    // the Paint already has.
                    paint.setFakeBoldText(attrs.workdayTextBold);
                    String workdayText = TextUtils.isEmpty(attrs.workdayText) ? context.getString(R.string.XQM) : attrs.workdayText;
                    canvas.drawText(workdayText, position[0], baselineY(position[1]), paint);
                } else {
                    workdayBackground.setBounds(DrawableUtil.centerBounds(position[0], position[1], workdayBackground));
                    workdayBackground.setAlpha(alpha);
                    workdayBackground.draw(canvas);
                }
            }
        }
    }

    /**
     * Label precedence: a per-date override, then DayInfo's primary, secondary and tertiary labels
     * in that order, then detail.label. The override and colour maps are keyed by the DayInfo's
     * date, not the argument.
     */
    private void drawLabel(Canvas canvas, RectF rectF, CalendarDate date, int labelColor, int alpha) {
        if (attrs.showLabel) {
            DayInfo nbHolidayBean = CalendarUtil.getDayInfo(date);
            String label = dayLabels.get(nbHolidayBean.date);
            if (TextUtils.isEmpty(label)) {
                if (!TextUtils.isEmpty(nbHolidayBean.primaryLabel)) {
                    label = nbHolidayBean.primaryLabel;
                } else if (!TextUtils.isEmpty(nbHolidayBean.secondaryLabel)) {
                    label = nbHolidayBean.secondaryLabel;
                } else if (!TextUtils.isEmpty(nbHolidayBean.tertiaryLabel)) {
                    label = nbHolidayBean.tertiaryLabel;
                } else {
                    label = nbHolidayBean.detail.label;
                }
            }
            Integer dayLabelColor = dayColors.get(nbHolidayBean.date);
            paint.setColor(dayLabelColor != null ? dayLabelColor : labelColor);
            paint.setTextSize(attrs.labelTextSize);
            paint.setAlpha(alpha);
            paint.setFakeBoldText(attrs.labelTextBold);
            // centerY plus labelOffsetY is used directly as the baseline, placing the label below
            // the day number, whose baseline sits at centerY when labels are shown.
            canvas.drawText(label, rectF.centerX(), rectF.centerY() + attrs.labelOffsetY, paint);
        }
    }

    private void drawBackground(Canvas canvas, Drawable backgroundDrawable, RectF rectF, int alpha) {
        // Bounds are centred on the cell centre, truncated to int pixels.
        backgroundDrawable.setBounds(DrawableUtil.centerBounds((int) rectF.centerX(), (int) rectF.centerY(), backgroundDrawable));
        backgroundDrawable.setAlpha(alpha);
        backgroundDrawable.draw(canvas);

    }

    private void drawSolarDay(Canvas canvas, RectF rectF, CalendarDate date, int dayTextNormalColor, int alpha) {
        paint.setColor(dayTextNormalColor);
        paint.setAlpha(alpha);
        paint.setTextSize(attrs.solarTextSize);
        paint.setFakeBoldText(attrs.solarTextBold);
        // With labels shown, the number's baseline sits on the centre line, leaving the lower half
        // for the label. Otherwise baselineY centres the number vertically.
        canvas.drawText(date.getDayOfMonth() + "", rectF.centerX(), attrs.showLabel ? rectF.centerY() : baselineY(rectF.centerY()), paint);
    }

    private void drawMark(Canvas canvas, RectF rectF, CalendarDate date, Drawable markDrawable, int alpha) {
        // Only dates present in markedDays get a mark. For example, with centerY 50 and
        // markOffsetY 20, the mark centres at 70 for position 201 and at 30 otherwise.
        if (markedDays.contains(date)) {
            // position 201 places the mark below the center, any other above it
            float cy = attrs.markPosition == 201 ? rectF.centerY() + attrs.markOffsetY : rectF.centerY() - attrs.markOffsetY;
            markDrawable.setBounds(DrawableUtil.centerBounds((int) rectF.centerX(), (int) cy, markDrawable));
            markDrawable.setAlpha(alpha);
            markDrawable.draw(canvas);
        }
    }


    private void drawNote(Canvas canvas, RectF rectF, int alpha, CalendarDate date) {
        // Skips the note when its baseline would fall below the cell. For example, centerY 40 with
        // bottom 80 draws at noteOffsetY 30 (70 ≤ 80) but skips at 45 (85).
        if (rectF.centerY() + attrs.noteOffsetY <= rectF.bottom) {
            String note = dayNotes.get(date);
            if (!TextUtils.isEmpty(note)) {
                paint.setTextSize(attrs.noteTextSize);
                paint.setColor(attrs.noteTextColor);
                paint.setAlpha(alpha);
                paint.setFakeBoldText(attrs.noteTextBold);
                canvas.drawText(note, rectF.centerX(), rectF.centerY() + attrs.noteOffsetY, paint);
            }
        }
    }

    /**
     * Shifts the full symbolDistance horizontally but only half of it vertically. For example,
     * centre (100, 50) with distance 20 gives (120, 40) in the default top-right case. The int
     * casts truncate toward zero.
     */
    private int[] calcIconPosition(float centerX, float centerY) {
        int[] position = new int[2];
        int symbolPosition = attrs.symbolPosition;
        switch (symbolPosition) {
            case 401: // top left
                position[0] = (int) (centerX - attrs.symbolDistance);
                position[1] = (int) (centerY - attrs.symbolDistance / 2.0f);
                break;
            case 402: // bottom right
                position[0] = (int) (centerX + attrs.symbolDistance);
                position[1] = (int) (centerY + attrs.symbolDistance / 2.0f);
                break;
            case 403: // bottom left
                position[0] = (int) (centerX - attrs.symbolDistance);
                position[1] = (int) (centerY + attrs.symbolDistance / 2.0f);
                break;
            default: // top right
                position[0] = (int) (centerX + attrs.symbolDistance);
                position[1] = (int) (centerY - attrs.symbolDistance / 2.0f);
                break;
        }
        return position;
    }


    /**
     * Moves a centre line to the text baseline using the current text size. For example, with top
     * -30 and bottom 8, distance = 38/2 - 8 = 11, so the baseline lands at centerY + 11.
     */
    private float baselineY(float centerY) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        return centerY + distance;
    }

    @Override
    public void drawPrimaryDay(Canvas canvas, RectF rectF, CalendarDate date, List<CalendarDate> selectedDates) {
        // A selected day gets the selected background first, so the number, label, mark and symbol
        // are painted over it; every layer uses primaryDayAlpha.
        if (selectedDates.contains(date)) {
            drawBackground(canvas, selectedBackground, rectF, attrs.primaryDayAlpha);
            drawSolarDay(canvas, rectF, date, attrs.selectedSolarColor, attrs.primaryDayAlpha);
            drawLabel(canvas, rectF, date, attrs.selectedLabelColor, attrs.primaryDayAlpha);
            drawMark(canvas, rectF, date, markBackground, attrs.primaryDayAlpha);
            drawSymbol(canvas, rectF, date, attrs.selectedHolidayDrawable, attrs.selectedWorkdayDrawable, attrs.selectedHolidayColor, attrs.selectedWorkdayColor, attrs.primaryDayAlpha);
        } else {
            drawSolarDay(canvas, rectF, date, attrs.solarColor, attrs.primaryDayAlpha);
            drawLabel(canvas, rectF, date, attrs.labelColor, attrs.primaryDayAlpha);
            drawMark(canvas, rectF, date, normalBackground, attrs.primaryDayAlpha);
            drawSymbol(canvas, rectF, date, attrs.holidayDrawable, attrs.workdayDrawable, attrs.holidayColor, attrs.workdayColor, attrs.primaryDayAlpha);
        }
        // The note is drawn whether or not the day is selected.
        drawNote(canvas, rectF, attrs.primaryDayAlpha, date);
    }

    @Override
    public void drawSecondaryDay(Canvas canvas, RectF rectF, CalendarDate date, List<CalendarDate> selectedDates) {
        // Same layering as the primary case, but always at full opacity.
        if (selectedDates.contains(date)) {
            drawBackground(canvas, selectedBackground, rectF, fullAlpha);
            drawSolarDay(canvas, rectF, date, attrs.selectedSolarColor, fullAlpha);
            drawLabel(canvas, rectF, date, attrs.selectedLabelColor, fullAlpha);
            drawMark(canvas, rectF, date, markBackground, fullAlpha);
            drawSymbol(canvas, rectF, date, attrs.selectedHolidayDrawable, attrs.selectedWorkdayDrawable, attrs.selectedHolidayColor, attrs.selectedWorkdayColor, fullAlpha);
        } else {
            drawSolarDay(canvas, rectF, date, attrs.solarColor, fullAlpha);
            drawLabel(canvas, rectF, date, attrs.labelColor, fullAlpha);
            drawMark(canvas, rectF, date, normalBackground, fullAlpha);
            drawSymbol(canvas, rectF, date, attrs.holidayDrawable, attrs.workdayDrawable, attrs.holidayColor, attrs.workdayColor, fullAlpha);
        }
        drawNote(canvas, rectF, fullAlpha, date);
    }

    /**
     * Selection is never checked here, so a disabled day has no background and uses the unselected
     * colours, all at disabledAlpha.
     */
    @Override
    public void drawDisabledDay(Canvas canvas, RectF rectF, CalendarDate date) {
        drawSolarDay(canvas, rectF, date, attrs.solarColor, attrs.disabledAlpha);
        drawLabel(canvas, rectF, date, attrs.labelColor, attrs.disabledAlpha);
        drawMark(canvas, rectF, date, normalBackground, attrs.disabledAlpha);
        drawSymbol(canvas, rectF, date, attrs.holidayDrawable, attrs.workdayDrawable, attrs.holidayColor, attrs.workdayColor, attrs.disabledAlpha);
        drawNote(canvas, rectF, attrs.disabledAlpha, date);
    }

    @Override
    public void drawFestivalDay(Canvas canvas, RectF rectF, CalendarDate date, List<CalendarDate> selectedDates) {
        // Festival days use todayBackground and the today colour set. The mark drawable is
        // restBackground when selected and lunarBackground when not.
        if (selectedDates.contains(date)) {
            drawBackground(canvas, todayBackground, rectF, fullAlpha);
            drawSolarDay(canvas, rectF, date, attrs.todaySelectedSolarColor, fullAlpha);
            drawLabel(canvas, rectF, date, attrs.todaySelectedLabelColor, fullAlpha);
            drawMark(canvas, rectF, date, restBackground, fullAlpha);
            drawSymbol(canvas, rectF, date, attrs.todaySelectedHolidayDrawable, attrs.todaySelectedWorkdayDrawable, attrs.todaySelectedHolidayColor, attrs.todaySelectedWorkdayColor, fullAlpha);
        } else {
            drawSolarDay(canvas, rectF, date, attrs.todaySolarColor, fullAlpha);
            drawLabel(canvas, rectF, date, attrs.todayLabelColor, fullAlpha);
            drawMark(canvas, rectF, date, lunarBackground, fullAlpha);
            drawSymbol(canvas, rectF, date, attrs.todayHolidayDrawable, attrs.todayWorkdayDrawable, attrs.todayHolidayColor, attrs.todayWorkdayColor, fullAlpha);
        }
        drawNote(canvas, rectF, fullAlpha, date);
    }
}
