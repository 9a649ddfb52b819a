/*
 * Two-constant answer, Yes then No. getEntries returns one read-only list of both, built once at
 * class load.
 */
package app.choice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConsentAnswer {
    Yes,
    No;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ConsentAnswer> getEntries() {
        return $ENTRIES;
    }
}
