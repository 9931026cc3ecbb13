/*
 * Declares an interface that adds nothing to BaseHandler.
 */
package unnamed;

public interface CommandHandler extends BaseHandler {

}
