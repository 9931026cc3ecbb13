package unnamed;

/** Tells LogDispatcher2 which messages not to show. */
public interface LogFilter {
    boolean matches(CharSequence message);
}
