/*
 * Two states for the soft keyboard, set by KeyboardVisibilityListener, with getEntries returning
 * one list built once from values().
 */
package app.compose.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum KeyboardState {
    Opened,
    Closed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<KeyboardState> getEntries() {
        return $ENTRIES;
    }
}
