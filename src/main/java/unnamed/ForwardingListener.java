/*
 * Adapts EventListener to EventCallback by passing each event's key and value on to the delegate;
 * a null delegate silently drops events.
 */
package unnamed;

public class ForwardingListener implements EventListener {

    public final EventCallback delegate;

    public ForwardingListener(EventCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onEvent(LogEventBuilder logEvent) {
        if (delegate != null) {
            delegate.onEvent(logEvent.getKey(), logEvent.getValue());
        }
    }
}
