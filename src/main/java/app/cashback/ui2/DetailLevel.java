/*
 * Lists three detail levels and exposes them as a Kotlin EnumEntries list, built once from
 * values() when the class loads.
 */
package app.cashback.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DetailLevel {
    ORDINARY,
    SHORT,
    DETAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DetailLevel> getEntries() {
        return $ENTRIES;
    }
}
