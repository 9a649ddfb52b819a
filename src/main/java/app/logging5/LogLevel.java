/*
 * Four ordered log detail levels, NONE through BODY; getEntries returns the EnumEntries built once
 * from values().
 */
package app.logging5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogLevel> getEntries() {
        return $ENTRIES;
    }
}
