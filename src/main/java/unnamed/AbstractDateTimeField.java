package unnamed;

import java.util.Locale;

/**
 * An abstract implementation of a DateTimeField.
 */
public abstract class AbstractDateTimeField extends DateTimeField {

    /** The field type */
    private final DateTimeFieldType fieldType;

    /**
     * Constructor.
     * 
     * @param type  the field type, must not be null
     * @throws IllegalArgumentException if the field type is null
     */
    protected AbstractDateTimeField(DateTimeFieldType type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        fieldType = type;
    }

    // Main access
    //-----------------------------------------------------------------------
    @Override
    public abstract int get(long instant);

    // Calculation
    //-----------------------------------------------------------------------
    /**
     * Add the specified amount to the instant via the duration field.
     * 
     * @param instant  the instant to add to
     * @param value  the value to add
     * @return the updated instant
     */
    @Override
    public long add(long instant, int value) {
        return getDurationField().add(instant, value);
    }

    /**
     * Add the specified amount to the instant via the duration field.
     * 
     * @param instant  the instant to add to
     * @param value  the value to add
     * @return the updated instant
     */
    @Override
    public long add(long instant, long value) {
        return getDurationField().add(instant, value);
    }

    /**
     * Get the difference in the unit of this field between the two instants,
     * as computed by the duration field.
     * 
     * @param minuendInstant  the minuend instant to subtract from
     * @param subtrahendInstant the subtrahend instant to subtract off
     * @return the difference in the unit of this field
     */
    @Override
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        return getDurationField().getDifference(minuendInstant, subtrahendInstant);
    }

    /**
     * Get the difference in the unit of this field between the two instants,
     * as computed by the duration field.
     * 
     * @param minuendInstant  the minuend instant to subtract from
     * @param subtrahendInstant the subtrahend instant to subtract off
     * @return the difference in the unit of this field
     */
    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return getDurationField().getDifferenceAsLong(minuendInstant, subtrahendInstant);
    }

    // Setting
    //-----------------------------------------------------------------------
    @Override
    public abstract long set(long instant, int value);

    /**
     * Sets the value of the field from a string.
     * <p>
     * This implementation delegates to parseValue(String, Locale) and
     * {@link #set(long, int)}.
     * 
     * @param instant  the instant to update
     * @param text  the text value to parse and set
     * @param locale  the locale passed on to parsing
     * @return the updated instant
     */
    @Override
    public long set(long instant, String text, Locale locale) {
        int value = parseValue(text, locale);
        return set(instant, value);
    }

    // Simple fascade methods
    //-----------------------------------------------------------------------
    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public boolean isLenient(long instant) {
        return false;
    }

    // Basic fascade methods
    //-----------------------------------------------------------------------
    @Override
    public final String getName() {
        return fieldType.getName();
    }

    @Override
    public final DateTimeFieldType getType() {
        return fieldType;
    }

    // Simple accessors
    //-----------------------------------------------------------------------
    @Override
    public abstract DurationField getDurationField();

    @Override
    public DurationField getRangeDurationField() {
        return null;
    }

    // Body text
    //-----------------------------------------------------------------------
    @Override
    public String getAsText(long instant, Locale locale) {
        int value = get(instant);
        return getAsText(value, locale);
    }

    /**
     * Get the value as a String.
     * <p>
     * This implementation calls {@link #getAsShortText(int, Locale)}.
     * 
     * @param fieldValue  the value to convert to text
     * @param locale  the locale to use for conversion
     * @return the text value
     */
    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return getAsShortText(fieldValue, locale);
    }

    /**
     * Get the value as a String, from the partial instant.
     * <p>
     * This implementation gets the field value and calls
     * {@link #formatValue(PartialContext, int, Locale)}.
     * 
     * @param partial  the partial instant to query
     * @param locale  the locale to use for conversion
     * @return the text value
     */
    @Override
    public final String getAsText(PartialContext partial, Locale locale) {
        return formatValue(partial, partial.getValue(getType()), locale);
    }

    /**
     * Get the value at the instant as a short String.
     * <p>
     * This implementation calls {@link #getAsShortText(int, Locale)}.
     * 
     * @param instant  the value to convert to text
     * @param locale  the locale to use for conversion
     * @return the text value
     */
    @Override
    public String getAsShortText(long instant, Locale locale) {
        return getAsShortText(get(instant), locale);
    }

    /**
     * Get the value as a short String: the decimal form of the value.
     * 
     * @param fieldValue  the value to convert to text
     * @param locale  the locale to use for conversion
     * @return the text value
     */
    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        return Integer.toString(fieldValue);
    }

    /**
     * Get the value as a short String, from the partial instant.
     * <p>
     * This implementation gets the field value and calls
     * {@link #formatForType(PartialContext, int, Locale)}.
     * 
     * @param partial  the partial instant to query
     * @param locale  the locale to use for conversion
     * @return the text value
     */
    @Override
    public final String getAsShortText(PartialContext partial, Locale locale) {
        return formatForType(partial, partial.getValue(getType()), locale);
    }

    /**
     * Returns the distance of the instant from its floor.
     * 
     * @param instant  the instant
     * @return the remainder in milliseconds
     */
    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public abstract long roundFloor(long instant);

    /**
     * Returns the instant itself if it is already on a floor, otherwise the
     * floor advanced by one unit.
     */
    @Override
    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        return floor != instant ? add(floor, 1) : instant;
    }

    /**
     * Rounds to the nearer of floor and ceiling, choosing the even value on a tie.
     */
    @Override
    public long round(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);

        long diffFromFloor = instant - floor;
        long diffToCeiling = ceiling - instant;
        if (diffFromFloor < diffToCeiling) {
            // Closer to the floor
            return floor;
        } else if (diffToCeiling < diffFromFloor) {
            // Closer to the ceiling
            return ceiling;
        } else {
            // Halfway: pick whichever has an even value
            if ((get(ceiling) & 1) == 0) {
                return ceiling;
            }
            return floor;
        }

    }

    /**
     * Rounds to the nearer of floor and ceiling, choosing the floor on a tie.
     */
    @Override
    public long roundHalfFloor(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        if (instant - floor <= ceiling - instant) {
            return floor;
        }
        return ceiling;
    }

    /**
     * Rounds to the nearer of floor and ceiling, choosing the ceiling on a tie.
     */
    @Override
    public long roundHalfCeiling(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        if (ceiling - instant <= instant - floor) {
            return ceiling;
        }
        return floor;
    }

    /**
     * Returns the minimum value that this field can be set to.
     * <p>
     * This implementation calls {@link #getMinimumValue()}.
     *
     * @param instant  the instant to query
     * @return the minimum
     */
    @Override
    public int getMinimumValue(long instant) {
        return getMinimumValue();
    }

    /**
     * Returns the maximum value that this field can be set to.
     * <p>
     * This implementation calls {@link #getMaximumValue()}.
     *
     * @param instant  the instant to query
     * @return the maximum
     */
    @Override
    public int getMaximumValue(long instant) {
        return getMaximumValue();
    }

    /**
     * Returns the maximum text length, estimated from the number of digits
     * of the maximum value.
     *
     * @param locale  the locale to use
     * @return the maximum text length
     */
    @Override
    public int getMaximumTextLength(Locale locale) {
        int maxValue = getMaximumValue();
        if (maxValue >= 0) {
            if (maxValue < 10) {
                return 1;
            } else if (maxValue < 100) {
                return 2;
            } else if (maxValue < 1000) {
                return 3;
            }
        }
        return Integer.toString(maxValue).length();
    }

    // Implementation methods
    //-----------------------------------------------------------------------
    @Override
    public abstract int getMinimumValue();

    @Override
    public abstract int getMaximumValue();

    /**
     * Parse the value from its text into a value. This default
     * implementation returns the parsed text as an integer.
     *
     * @param text  the text to parse
     * @param locale  the locale to use
     * @return the value extracted from text
     */
    protected int parseValue(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalFieldValueException(getType(), text);
        }
    }

    /**
     * Returns a text value for the given field value of the partial instant.
     * This implementation calls {@link #getAsText(int, Locale)}.
     *
     * @param partial  the partial instant to query
     * @param fieldValue  this field's current value
     * @param locale  the locale to use
     * @return a text value describing the given field value
     */
    public String formatValue(PartialContext partial, int fieldValue,
                              Locale locale) {
        return getAsText(fieldValue, locale);
    }

    /**
     * Returns a short text value for the given field value of the partial instant.
     * This implementation calls {@link #getAsShortText(int, Locale)}.
     *
     * @param partial  the partial instant to query
     * @param fieldValue  this field's current value
     * @param locale  the locale to use
     * @return a text value describing the given field value
     */
    public String formatForType(PartialContext partial, int fieldValue,
                              Locale locale) {
        return getAsShortText(fieldValue, locale);
    }

    /**
     * Returns the minimum value for the partial; the values are not consulted.
     *
     * @param partial  the partial instant to query
     * @param values  the array of values matching the partial
     */
    @Override
    public int getMinimumValue(PartialContext partial, int[] values) {
        return getMinimumValue(partial);
    }

    @Override
    public int getMinimumValue(PartialContext partial) {
        return getMinimumValue();
    }

    @Override
    public int getMaximumValue(PartialContext partial) {
        return getMaximumValue();
    }

    @Override
    public int getMaximumValue(PartialContext partial, int[] values) {
        return getMaximumValue(partial);
    }

    // Misc
    //-----------------------------------------------------------------------
    /**
     * Converts the field to a String form.
     *
     * @return the field name
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DateTimeField[").append(getName()).append(']');
        return sb.toString();
    }

}
