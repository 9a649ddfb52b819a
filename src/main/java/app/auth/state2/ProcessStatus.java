/*
 * Three-state progress flag declared in the order INITIAL, PROCESSING, SUCCESS, with its constants
 * exposed as an EnumEntries list.
 */
package app.auth.state2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProcessStatus {
    INITIAL,
    PROCESSING,
    SUCCESS;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<ProcessStatus> getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once at class load, and getEntries hands back this same instance every time.
        ProcessStatus[] processStatusArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(processStatusArrValues);
    }
}
