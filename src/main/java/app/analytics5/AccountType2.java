/*
 * Enumerates two account kinds, card and account, each carrying the lowercase string that getType
 * returns; getEntries hands back one list built once when the enum initializes.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccountType2 {
    CARD("card"),
    ACCOUNT("account");

    private static final EnumEntries<AccountType2> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    AccountType2(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<AccountType2> getEntries() {
        return entries;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
