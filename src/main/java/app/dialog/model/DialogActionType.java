/*
 * Enumerates four dialog action kinds and exposes them through one cached entries list.
 */
package app.dialog.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DialogActionType {
    CREATE_DIALOG,
    ANSWER_DIALOG,
    ORDER_INQUIRE,
    SIGN_REJECT;

    /**
     * Built once from values() at class load, so getEntries hands out the same list instead of a
     * fresh array copy on each call.
     */
    @NotNull
    private static final EnumEntries<DialogActionType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogActionType> getEntries() {
        return entries;
    }
}
