/*
 * Lists the five states a UI element can take and exposes them as an EnumEntries list built once
 * from values().
 */
package app.ui.elements;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ElementState {
    DEFAULT,
    ACTIVE,
    IN_USAGE,
    FILLED,
    SKELETON;

    @NotNull
    public static EnumEntries<ElementState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
