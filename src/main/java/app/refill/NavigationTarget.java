/*
 * Two navigation targets sent by NavigationAction; getEntries returns an entry list built once
 * from values() when the enum loads.
 */
package app.refill;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavigationTarget {
    Back, OpenAccount;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NavigationTarget> getEntries() {
        return $ENTRIES;
    }
}
