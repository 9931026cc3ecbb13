package unnamed;

/** Base of DefaultAdapter; nothing calls a member of either. */
public class AdapterBase {
}
