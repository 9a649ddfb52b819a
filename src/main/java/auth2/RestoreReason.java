/*
 * Two restore reasons, each bound to the fixed string that getRaw returns.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RestoreReason {
    RESTORE_ACCESS("restore_access"),
    OTHER("other");

    /**
     * Initialized once from values() in declaration order and shared by getEntries.
     */
    private static final EnumEntries<RestoreReason> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    RestoreReason(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<RestoreReason> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
