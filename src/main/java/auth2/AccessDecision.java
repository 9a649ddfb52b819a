/*
 * Lists two access outcomes, each tied to a fixed short string that getRaw returns as given.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccessDecision {
    ALLOW("ok"),
    DENY("no");

    /**
     * Filled once at class initialization from values(), in declaration order, and shared by every
     * getEntries call.
     */
    private static final EnumEntries<AccessDecision> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    AccessDecision(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<AccessDecision> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
