package unnamed;

/** Base of the CommandHandler interface; nothing calls a member of either. */
public interface BaseHandler {
}
