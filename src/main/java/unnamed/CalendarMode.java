/*
 * Lists three calendar display modes, each tied to an integer code from 100 to 102.
 */
package unnamed;

public enum CalendarMode {
    WEEK(100),
    MONTH(101),
    MONTH_STRETCH(102);
    
    private int value;

    private CalendarMode(int value2) {
        this.value = value2;
    }

    /**
     * Maps a code back to its mode, so 101 gives MONTH, while any code outside 100 to 102, such as
     * 103, gives null and callers must check for it.
     */
    public static CalendarMode fromValue(int value2) {
        switch (value2) {
            case 100:
                return WEEK;
            case 101:
                return MONTH;
            case 102:
                return MONTH_STRETCH;
            default:
                return null;
        }
    }

    public int getValue() {
        return this.value;
    }
}
