package unnamed;

/**
 * Marker objects used as decision results.
 */
public final class Decisions {
    public static final Object NO_DECISION = new DecisionValue("NO_DECISION");
    public static final Object RETRY_ATOMIC = new DecisionValue("RETRY_ATOMIC");
}
