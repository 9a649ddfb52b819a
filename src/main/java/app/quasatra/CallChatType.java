/*
 * Enumerates the two constants Chat and Call; getEntries returns one cached EnumEntries list built
 * once from values().
 */
package app.quasatra;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CallChatType {
    Chat,
    Call;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CallChatType> getEntries() {
        return $ENTRIES;
    }
}
