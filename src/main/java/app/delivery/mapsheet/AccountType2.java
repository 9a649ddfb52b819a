/*
 * Two account kinds, Main and Dependent, whose constants are also exposed as an EnumEntries list
 * built from values().
 */
package app.delivery.mapsheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccountType2 {
    Main,
    Dependent;

    @NotNull
    private static final EnumEntries<AccountType2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AccountType2> getEntries() {
        return $ENTRIES;
    }
}
