package app.logging4;

import android.util.Log;

/**
 * Log levels with their android.util.Log priorities as value, so a level compares directly with the
 * int priority NativeFileLogger.logInternal receives.
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR);

    public final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
