package unnamed;

/**
 * A data source of a ViewModel. BaseViewModel creates the one its type argument names, through
 * the no-argument constructor.
 */
public interface Repository {
}
