/*
 * Defines two visibility states, DISPLAYED and DISMISSED, exposed through an EnumEntries list
 * built once from values().
 */
package notifications2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VisibilityState {
    DISPLAYED,
    DISMISSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VisibilityState> getEntries() {
        return $ENTRIES;
    }
}
