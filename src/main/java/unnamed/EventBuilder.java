/*
 * Collects the fields of a tracking event through chained setters and turns them into a
 * TrackingEvent. Every setter returns the same builder, so calls can come in any order before
 * build.
 */
package unnamed;

/**
 * 事件构建器
 */

public class EventBuilder {
    /**
     * Defaults apply when a setter is never called: id 0, empty category and label, no value
     * types, a click interaction and zero duration.
     */
    private long eventId = 0L;
    private String category = "";
    private String label = "";
    private ValueType valueType = ValueType.NO_VALUE;
    private CardType valueKind = CardType.NO_VALUE;
    private InteractionType eventType = InteractionType.CLICK;
    private long duration = 0L;

    public EventBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public EventBuilder setEventId(long eventId) {
        this.eventId = eventId;
        return this;
    }

    public EventBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public EventBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public EventBuilder setValueType(ValueType valueType) {
        this.valueType = valueType;
        return this;
    }

    public EventBuilder setValueKind(CardType valueKind) {
        this.valueKind = valueKind;
        return this;
    }

    public EventBuilder setEventType(InteractionType eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Each call makes a new event from the current values, so one builder can produce several
     * events. The setters store values unchecked, null included.
     */
    public TrackingEvent build() {
        return new TrackingEvent(eventId, category, label, valueType, valueKind, eventType, duration);
    }
}
