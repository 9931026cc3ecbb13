package unnamed;

/**
 * The type EventCounter holds twice (primary, secondary).
 */
public class TR {
}
