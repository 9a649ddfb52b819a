/*
 * Defines two navigation steps, continue and back, and keeps one EnumEntries list built once from
 * values() at class load, which getEntries returns on every call.
 */
package app.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavigationAction {
    CONTINUE,
    BACK;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries<NavigationAction> getEntries() {
        return $ENTRIES;
    }

    static {
        NavigationAction[] entriesArray = values();
        $ENTRIES = EnumEntriesKt.enumEntries(entriesArray);
    }
}
