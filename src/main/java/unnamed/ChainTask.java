package unnamed;

/** The task a ChainTaskHolder keeps; nothing calls a member of it. */
public interface ChainTask {
}
