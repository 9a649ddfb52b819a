/*
 * Enumerates three outcomes of a code check, each with a fixed string returned by getRaw.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CodeCheckResult {
    EQUALS("different_numbers"),
    SEQUENCE("consecutive_numbers"),
    DIFFERENT_CODES("different_code");

    /**
     * Built once from values() when the enum loads; getEntries returns it in declaration order.
     */
    private static final EnumEntries<CodeCheckResult> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    CodeCheckResult(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<CodeCheckResult> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
