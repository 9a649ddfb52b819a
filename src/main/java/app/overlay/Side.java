/*
 * Declares LEFT, TOP, RIGHT, BOTTOM with ordinals 0 to 3; getEntries returns a list built once
 * from values().
 */
package app.overlay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Side {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Side> getEntries() {
        return $ENTRIES;
    }
}
