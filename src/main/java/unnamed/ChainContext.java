package unnamed;

/** The context a ChainTaskHolder keeps with its task; nothing calls a member of it. */
public interface ChainContext {
}
