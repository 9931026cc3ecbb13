package unnamed;

/** The job that a JobStateHolder keeps beside its status; nothing calls a member of it. */
public interface JobEntry<T> {
}
