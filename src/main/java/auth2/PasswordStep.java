/*
 * Marks the first and second password step, which getRaw reports as first and second.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PasswordStep {
    PASSWORD("first"),
    REPEAT_PASSWORD("second");

    /**
     * Built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries<PasswordStep> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    PasswordStep(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<PasswordStep> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
