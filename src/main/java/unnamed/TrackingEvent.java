/*
 * An immutable record of one tracking event: its id, category, label, value type and kind,
 * interaction type and duration, all set once by the constructor and never changed.
 */
package unnamed;

/**
 * 埋点事件: what EventBuilder builds.
 */
public class TrackingEvent {
    private final long eventId;
    private final String category;
    private final String label;
    private final ValueType valueType;
    private final CardType valueKind;
    private final InteractionType eventType;
    private final long duration;

    /**
     * Takes every field in declaration order and stores each value as given, nulls included,
     * without any check.
     */
    public TrackingEvent(long eventId, String category, String label, ValueType valueType,
                         CardType valueKind, InteractionType eventType, long duration) {
        this.eventId = eventId;
        this.category = category;
        this.label = label;
        this.valueType = valueType;
        this.valueKind = valueKind;
        this.eventType = eventType;
        this.duration = duration;
    }
}
