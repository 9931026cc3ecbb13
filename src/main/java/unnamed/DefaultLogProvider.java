package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * LogDispatcher2's default provider: shows each message as a short toast, in the view that the factory
 * makes and at the place it asks for, on the main thread whatever thread logs it.
 */
public final class DefaultLogProvider implements LogProvider {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application application;
    private PositionedViewFactory<?> factory;

    @Override
    public void init(Application application) {
        this.application = application;
    }

    @Override
    public void setFactory(PositionedViewFactory<?> factory) {
        this.factory = factory;
    }

    @Override
    public void log(CharSequence message) {
        mainHandler.post(() -> show(message));
    }

    @SuppressWarnings("deprecation")
    private void show(CharSequence message) {
        Toast toast = new Toast(application);
        View view = factory.createView(application);
        if (view instanceof TextView) {
            ((TextView) view).setText(message);
        }
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(factory.getGravity(), factory.getXOffset(), factory.getYOffset());
        toast.setMargin(factory.getHorizontalMargin(), factory.getVerticalMargin());
        toast.show();
    }
}
