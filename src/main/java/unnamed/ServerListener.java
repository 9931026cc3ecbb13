package unnamed;

/**
 * Hears the web server's state as ServerHelper hands it on from ServerService's broadcasts.
 * ServerHelper calls the server's names (onStarted, onError, onStopped); a screen implements the
 * cast's names (onConnected, onFailed, onDisconnected). Each of the first set is the same event as
 * its partner in the second.
 */
public interface ServerListener {

    /** The server is up at this address (the device's host address). */
    void onConnected(String address);

    /** The server could not start or failed; the message may be null. */
    void onFailed(String message);

    /** The server has stopped. */
    void onDisconnected();

    default void onStarted(String address) {
        onConnected(address);
    }

    default void onError(String message) {
        onFailed(message);
    }

    default void onStopped() {
        onDisconnected();
    }
}
