/*
 * Outcome of a check with two error kinds and OK; getEntries returns one EnumEntries built once at
 * class load from values().
 */
package app.sso.tokens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CheckResult2 {
    ERROR_EQUALS,
    ERROR_SEQUENCE,
    OK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CheckResult2> getEntries() {
        return $ENTRIES;
    }
}
