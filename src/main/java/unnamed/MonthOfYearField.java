/*
 * Month-of-year field over a Chronology2 for millisecond instants. It reads, sets, adds and
 * differences months by splitting an instant into year, month, day of month and time of day
 * through the chronology, then rebuilding it with getYearMonthDayMillis. Month values run from 1
 * to monthsPerYear, which is cached at construction. Whenever the month changes, the day of month
 * is clamped to the target month's length.
 */
package unnamed;

class MonthOfYearField extends BaseDateTimeField {


    private final Chronology2 chronology;

    private final int monthsPerYear;

    /**
     * Month number that isLeap reports as leap, in leap years only.
     */
    private final int fixedMonth;

    MonthOfYearField(Chronology2 chronology, int fixedMonth) {
        super(DateTimeFieldType.monthOfYear(), chronology.months());
        this.chronology = chronology;
        monthsPerYear = chronology.getMonthsPerYear();
        this.fixedMonth = fixedMonth;
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.years();
    }

    @Override
    public long remainder(long instant) {
        // Milliseconds elapsed since the start of the instant's month.
        return instant - roundFloor(instant);
    }

    @Override
    public long set(long instant, int month) {
        FieldUtils.verifyValueBounds(this, month, 1, monthsPerYear);
        int year = chronology.getYear(instant);
        int dayOfMonth = chronology.getDayOfMonth(instant, year);

        // Keep day of month valid for new month.
        int maxDay = chronology.getDaysInYearMonth(year, month);
        // For example, day 31 moved into a 30-day month becomes 30.
        if (dayOfMonth > maxDay) {
            dayOfMonth = maxDay;
        }

        return chronology.getYearMonthDayMillis(year, month, dayOfMonth) + chronology.getTimeOfDay(instant);
    }

    @Override
    public long roundFloor(long instant) {
        int y = chronology.getYear(instant);
        int m = chronology.getMonthOfYear(instant, y);
        return chronology.getYearMonthStart(y, m);
    }

    @Override
    public long add(final long instant, long months) {
        // Amounts that fit in an int take the int overload. Larger ones use long arithmetic here
        // and check the result against the year range.
        int m = (int) months;
        if (m == months) {
            return add(instant, m);
        }
        long timePart = chronology.getTimeOfDay(instant);
        int thisYear = chronology.getYear(instant);
        int thisMonth = chronology.getMonthOfYear(instant, thisYear);
        long yearToUse;
        // Initially, monthToUse is zero-based
        long monthToUse = thisMonth - 1 + months;
        if (monthToUse >= 0) {
            yearToUse = thisYear + (monthToUse / monthsPerYear);
            monthToUse = (monthToUse % monthsPerYear) + 1;
        } else {
            // Negative zero-based months count back from the year's end. With 12 months, January
            // plus -1 gives -1, so the year is y-1, abs 1, rem 1, month 12: December of y-1. With
            // -12 the year is y-2 and rem 0 becomes 12, giving month 1, so the year is bumped to
            // y-1.
            yearToUse = thisYear + (monthToUse / monthsPerYear) - 1;
            monthToUse = Math.abs(monthToUse);
            int remMonthToUse = (int) (monthToUse % monthsPerYear);
            if (remMonthToUse == 0) {
                remMonthToUse = monthsPerYear;
            }
            monthToUse = monthsPerYear - remMonthToUse + 1;
            if (monthToUse == 1) {
                yearToUse++;
            }
        }

        // Rejects results outside the chronology's year range before they are narrowed to int.
        if (yearToUse < chronology.getMinYear() || yearToUse > chronology.getMaxYear()) {
            throw new IllegalArgumentException("Magnitude of add amount is too large: " + months);
        }

        int yearToUseInt = (int) yearToUse;
        int monthToUseInt = (int) monthToUse;

        int thisDom = chronology.getDayOfMonth(instant, thisYear, thisMonth);
        int maxDom = chronology.getDaysInYearMonth(yearToUseInt, monthToUseInt);
        if (thisDom > maxDom) {
            // Quietly force DOM to nearest sane value.
            thisDom = maxDom;
        }

        long datePart = chronology.getYearMonthDayMillis(yearToUseInt, monthToUseInt, thisDom);
        return datePart + timePart;
    }

    @Override
    public long getDifference(long minuendInstant, long subtrahendInstant) {
        if (minuendInstant < subtrahendInstant) {
            return -getDifferenceAsLong(subtrahendInstant, minuendInstant);
        }
        int minuendYear = chronology.getYear(minuendInstant);
        int minuendMonth = chronology.getMonthOfYear(minuendInstant, minuendYear);
        int subtrahendYear = chronology.getYear(subtrahendInstant);
        int subtrahendMonth = chronology.getMonthOfYear(subtrahendInstant, subtrahendYear);

        // Raw month count. For example, 2024-03 minus 2023-11 with 12 months gives 12 + 3 - 11 =
        // 4.
        long difference = (long) (minuendYear - subtrahendYear) * monthsPerYear + minuendMonth - subtrahendMonth;

        int minuendDom = chronology.getDayOfMonth(minuendInstant, minuendYear, minuendMonth);
        int maxMinuendDom = chronology.getDaysInYearMonth(minuendYear, minuendMonth);
        // When the minuend is on its month's last day, a later subtrahend day is pulled back to
        // that day. Then, for example, Jan 31 to a 28-day February's last day counts as a full
        // month.
        if (minuendDom == maxMinuendDom) {
            int subtrahendDom = chronology.getDayOfMonth(subtrahendInstant, subtrahendYear, subtrahendMonth);
            if (subtrahendDom > minuendDom) {
                // Align the subtrahend with the last day of the minuend's month.
                subtrahendInstant = chronology.dayOfMonth().set(subtrahendInstant, minuendDom);
            }
        }
        long minuendMillis = minuendInstant - chronology.getYearMonthStart(minuendYear, minuendMonth);
        long subtrahendMillis = subtrahendInstant - chronology.getYearMonthStart(subtrahendYear, subtrahendMonth);
        // If the minuend is less far into its month than the subtrahend, the last month is
        // incomplete. Mar 10 minus Feb 15 gives 1, offsets of 9 versus 14 days, so the result is
        // 0.
        if (minuendMillis < subtrahendMillis) {
            difference--;
        }
        return difference;
    }

    @Override
    public int getMaximumValue() {
        return monthsPerYear;
    }

    @Override
    public DurationField getLeapDurationField() {
        return chronology.days();
    }

    @Override
    public int get(long instant) {
        return chronology.getMonthOfYear(instant);
    }

    @Override
    public boolean isLeap(long instant) {
        int year = chronology.getYear(instant);
        if (chronology.isLeapYear(year)) {
            return (chronology.getMonthOfYear(instant, year) == fixedMonth);
        }
        return false;
    }

    @Override
    public long add(long instant, int months) {
        // Zero months returns the instant untouched, time of day included.
        if (months == 0) {
            return instant;
        }
        long timePart = chronology.getTimeOfDay(instant);
        int thisYear = chronology.getYear(instant);

        int thisMonth = chronology.getMonthOfYear(instant, thisYear);

        // Initially, monthToUse is zero-based
        int monthToUse = thisMonth - 1 + months;

        // Borrow or carry one year when the zero-based month goes negative.
        int yearToUse;
        if (thisMonth <= 0 || monthToUse >= 0) {
            yearToUse = thisYear;
        } else {
            // With 12 months, January plus -1 gives -1, and the signs differ, so the year becomes
            // y+1 and the month -13. The step below then yields y+1-1-1 = y-1, month 12.
            if (Math.signum(monthsPerYear + months) == Math.signum(months)) {
                yearToUse = thisYear - 1;
                monthToUse += monthsPerYear;
            } else {
                yearToUse = thisYear + 1;
                monthToUse -= monthsPerYear;
            }
        }
        // Same carry and borrow rules as the long overload, turning the zero-based month back into
        // 1 to monthsPerYear.
        if (monthToUse >= 0) {
            yearToUse = yearToUse + (monthToUse / monthsPerYear);
            monthToUse = (monthToUse % monthsPerYear) + 1;
        } else {
            yearToUse = yearToUse + (monthToUse / monthsPerYear) - 1;
            monthToUse = Math.abs(monthToUse);
            int remMonthToUse = monthToUse % monthsPerYear;
            if (remMonthToUse == 0) {
                remMonthToUse = monthsPerYear;
            }
            monthToUse = monthsPerYear - remMonthToUse + 1;
            if (monthToUse == 1) {
                yearToUse++;
            }
        }

        int thisDom = chronology.getDayOfMonth(instant, thisYear, thisMonth);
        int maxDom = chronology.getDaysInYearMonth(yearToUse, monthToUse);
        if (thisDom > maxDom) {
            // Quietly force DOM to nearest sane value.
            thisDom = maxDom;
        }

        long datePart = chronology.getYearMonthDayMillis(yearToUse, monthToUse, thisDom);
        return datePart + timePart;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }
}
