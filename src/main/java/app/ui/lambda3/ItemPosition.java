/*
 * An enum of three ordered positions in a sequence (first, middle, last) whose constants are also
 * exposed as a cached EnumEntries list.
 */
package app.ui.lambda3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemPosition {

    First,
    Middle,
    Last;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ItemPosition> getEntries() {
        return $ENTRIES;
    }
}
