package unnamed;

public class ScaledDurationField extends DurationFieldBase {

    /**
     * Serialization version
     */
    private static final long serialVersionUID = -8346152187724495365L;

    /**
     * The scalar applied to the field.
     */
    private final long unitMillis;

    /**
     * Constructor
     *
     * @param chronology the value passed to the base field
     * @param unitMillis the number of milliseconds per unit of this field
     */
    public ScaledDurationField(Chronology chronology, long unitMillis) {
        super(chronology);
        this.unitMillis = unitMillis;
    }

    //-----------------------------------------------------------------------
    /**
     * Add the specified duration to the instant specified by millis.
     */
    @Override
    public long add(long instant, int value) {
        return FieldUtils.safeAdd(instant, value * unitMillis);
    }

    /**
     * Subtract the specified duration from the instant specified by millis.
     */
    @Override
    public long subtract(long instant, long duration) {
        return FieldUtils.safeSubtract(instant, FieldUtils.safeMultiply(duration, unitMillis));
    }

    /**
     * Returns the duration per unit value of this field in milliseconds.
     */
    @Override
    public final long getUnitMillis() {
        return unitMillis;
    }

    //-----------------------------------------------------------------------
    @Override
    public long getDifference(long minuendInstant, long subtrahendInstant) {
        return FieldUtils.safeSubtract(minuendInstant, subtrahendInstant) / unitMillis;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    /**
     * Compare with another field for equality.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ScaledDurationField) {
            ScaledDurationField other = (ScaledDurationField) object;
            return (getType() == other.getType()
                    && unitMillis == other.unitMillis);
        }
        return false;
    }

    /**
     * Generates a hashcode for the duration.
     */
    @Override
    public int hashCode() {
        long milis = unitMillis;
        return (int)(milis ^ (milis >>> 32)) + getType().hashCode();
    }

}
