/*
 * Two-value alignment enum whose entries list is built once from values() and returned by
 * getEntries in declaration order, Top then Center.
 */
package app.ui.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum VerticalAlignment2 {
    Top,
    Center;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<VerticalAlignment2> getEntries() {
        return $ENTRIES;
    }
}
