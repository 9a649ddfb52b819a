/*
 * Three popup outcomes: not done, done with the popup shown, or done without it.
 */
package app.popup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PopupState {
    NOT_DONE,
    DONE_POPUP_SHOWED,
    DONE_NO_POPUP;

    /**
     * The entries list is built once from values() when the enum loads.
     */
    private static final EnumEntries<PopupState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PopupState> getEntries() {
        return $ENTRIES;
    }
}
