/*
 * Two row kinds, header or category; getEntries returns one list built when the enum loads.
 */
package cashback.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CategoryKind {
    HEADER,
    CATEGORY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CategoryKind> getEntries() {
        return entries;
    }
}
