package unnamed;

/** The date range a CalendarDelegate is limited to (withRange); nothing calls a member of it. */
public final class CalendarRange {
}
