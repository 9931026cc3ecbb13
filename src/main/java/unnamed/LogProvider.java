package unnamed;

import android.app.Application;

/** How LogDispatcher2 shows a message: set up with the application, given the view factory, then asked to show. */
public interface LogProvider {
    void init(Application application);

    void setFactory(PositionedViewFactory<?> factory);

    void log(CharSequence message);
}
