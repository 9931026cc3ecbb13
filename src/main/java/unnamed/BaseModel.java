package unnamed;

/** Base of EmptyOmSubclass; nothing calls a member of either. */
public class BaseModel {
}
