package unnamed;

/** Base of DefaultRenderer; nothing calls a member of either. */
public class BaseRenderer {
}
