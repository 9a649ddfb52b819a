/*
 * Implements the tracker logger with one flag, fixed at construction, saying whether it is
 * enabled.
 */
package analytics14;

import ru.telvoro.mytracker.infrastructure.MyTrackerLogger;

public final class TrackerLoggerImpl implements MyTrackerLogger {
    public final boolean enabled;

    public TrackerLoggerImpl(boolean enabled) {
        this.enabled = enabled;
    }
}
