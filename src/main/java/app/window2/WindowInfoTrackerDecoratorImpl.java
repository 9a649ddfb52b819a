package app.window2;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

/**
 * Holds no state, so the one shared INSTANCE serves every caller.
 */
public final class WindowInfoTrackerDecoratorImpl implements WindowInfoTrackerDecorator {

    public static final WindowInfoTrackerDecoratorImpl INSTANCE = new WindowInfoTrackerDecoratorImpl();

    /** Adds nothing: the tracker is handed back as it is. */
    @Override
    public WindowInfoTracker decorate(WindowInfoTracker tracker) {
        return tracker;
    }

}
