/*
 * Enum of three sections whose entries list is built once from values() and returned unchanged by
 * getEntries, in declaration order, so reordering the constants changes both ordinals and
 * iteration.
 */
package app.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TrackingSection {
    Header,
    Main,
    Dependent;

    private static final EnumEntries<TrackingSection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TrackingSection> getEntries() {
        return $ENTRIES;
    }
}
