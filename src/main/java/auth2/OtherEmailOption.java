/*
 * Two options, each mapped to the fixed string that getRaw returns.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OtherEmailOption {
    ANOTHER_EMAIL("another_email"),
    OTHER("other");

    /**
     * Initialized once from values() in declaration order and handed out by getEntries.
     */
    private static final EnumEntries<OtherEmailOption> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    OtherEmailOption(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<OtherEmailOption> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
