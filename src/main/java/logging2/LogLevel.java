/*
 * Mirrors telemetry.model.LogLevel one to one, with each constant holding the same-named telemetry
 * level, which getOrigin returns. getEntries returns the entries cached at class initialization in
 * declaration order, DEBUG to ERROR.
 */
package logging2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {

    DEBUG(telemetry.model.LogLevel.DEBUG),
    INFO(telemetry.model.LogLevel.INFO),
    WARN(telemetry.model.LogLevel.WARN),
    ERROR(telemetry.model.LogLevel.ERROR);

    private static final EnumEntries<LogLevel> $ENTRIES;

    @NotNull
    private final telemetry.model.LogLevel origin;

    static  {
        EnumEntries<LogLevel> entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    LogLevel(telemetry.model.LogLevel logLevel) {
        this.origin = logLevel;
    }

    @NotNull
    public static EnumEntries<LogLevel> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final telemetry.model.LogLevel getOrigin() {
        return this.origin;
    }
}
