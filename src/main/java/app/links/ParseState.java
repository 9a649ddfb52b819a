/*
 * Lists four parser states in declared order. getEntries returns them as one EnumEntries list,
 * built once from values() when the class loads.
 */
package app.links;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ParseState {
    EXPECTS_TITLE,
    TITLE_STARTED,
    EXPECTS_LINK,
    LINK_STARTED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ParseState> getEntries() {
        return $ENTRIES;
    }
}
