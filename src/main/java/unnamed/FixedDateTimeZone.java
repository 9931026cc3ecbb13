/*
 * Answers every query from three values fixed at construction, so no result depends on the instant
 * passed in. The two instant-conversion overrides return their argument as is. Equality and
 * hashing rest on kkR7WyUZb() plus both offsets, not on the name key.
 */
package unnamed;

import org.joda.time.DateTimeZone;

/**
 * A DateTimeZone implementation for a timezone which has a zero or fixed
 * daylight savings.
 */
public final class FixedDateTimeZone
        extends DateTimeZone {

    private static final long serialVersionUID = -3513011772763289092L;
    private final String nameKey;
    private final int offset;
    private final int standardOffset;

    /**
     * wallOffset is stored as offset, which both per-instant offset queries report. standardOffset
     * is reported on its own, so the two may differ, for example 3600000 and 0.
     */
    public FixedDateTimeZone(String id, String nameKey, int wallOffset, int standardOffset) {
        super(id);
        this.nameKey = nameKey;
        this.offset = wallOffset;
        this.standardOffset = standardOffset;
    }

    @Override
    public int JxL(long instantUTC) {
        return offset;
    }

    @Override
    public String XEAGELcJj4(long instantUTC) {
        return nameKey;
    }

    @Override
    public int XqIb(long instantLocal) {
        return offset;
    }

    @Override
    public long uryGAyrr(long instantLocal) {
        return instantLocal;
    }

    @Override
    public long praeQ(long instantUTC) {
        return instantUTC;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public int wvx9(long instantUTC) {
        return standardOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two zones that differ only in nameKey compare equal, since nameKey is never checked.
        if (obj instanceof FixedDateTimeZone) {
            FixedDateTimeZone other = (FixedDateTimeZone) obj;
            return kkR7WyUZb().equals(other.kkR7WyUZb()) &&
                    standardOffset == other.standardOffset &&
                    offset == other.offset;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal zones hash alike; for example, offsets of
        // 3600000 each add 37*3600000 + 31*3600000 = 244800000 to kkR7WyUZb().hashCode().
        return kkR7WyUZb().hashCode() + 37 * standardOffset + 31 * offset;
    }

}
