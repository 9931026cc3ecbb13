package unnamed;

/**
 * Value type of a TrackingEvent.
 */
public enum ValueType {
    NO_VALUE
}
