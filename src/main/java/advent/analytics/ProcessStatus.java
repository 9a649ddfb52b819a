/*
 * Defines four process states, each paired with the lowercase string that getValue returns.
 * getEntries returns the constants in declaration order as a Kotlin EnumEntries list, built once
 * from values().
 */
package advent.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProcessStatus {
    IN_PROGRESS("in_progress"),
    COMPLETED("completed"),
    /**
     * The string drops the underscore, so it is not just the lowercased constant name.
     */
    PRE_COMPLETED("precompleted"),
    NONE("none");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    ProcessStatus(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ProcessStatus> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
