/*
 * Handler that routes messages to a WheelView by their what code: 3000 triggers item selection,
 * 1000 redraws the view, and 2000 runs a fling smooth scroll. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 3000:
                wheelView.onItemSelected();
                break;
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
        }
    }
}
