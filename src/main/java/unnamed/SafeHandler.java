/*
 * Wraps another Handler and calls its handleMessage. WindowManager.BadTokenException and
 * IllegalStateException are printed and swallowed instead of escaping message handling; other
 * exceptions still propagate.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

final class SafeHandler extends Handler {
    private final Handler delegate;

    SafeHandler(Handler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            delegate.handleMessage(message);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
