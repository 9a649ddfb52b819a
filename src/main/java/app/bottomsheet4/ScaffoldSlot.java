/*
 * Names six scaffold regions, from TopBar through BottomButton.
 */
package app.bottomsheet4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScaffoldSlot {
    TopBar,
    Body,
    Sheet,
    Fab,
    Snackbar,
    BottomButton;

    /**
     * Built once at class load from values(), so getEntries returns the same list instance on
     * every call.
     */
    private static final EnumEntries<ScaffoldSlot> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScaffoldSlot> getEntries() {
        return entries;
    }
}
