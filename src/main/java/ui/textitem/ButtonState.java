/*
 * Three states of a text item button (Button, Loading, Done), with a cached entries list.
 */
package ui.textitem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonState {
    Button,
    Loading,
    Done;

    /**
     * Built once from values(), so getEntries() returns the same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonState> getEntries() {
        return $ENTRIES;
    }
}
