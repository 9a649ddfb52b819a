/*
 * Three ordered positions; the entries list is built once from values() when the enum loads, and
 * getEntries returns that same cached list on every call.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Position {
    TOP,
    MIDDLE,
    BOTTOM;

    private static final EnumEntries<Position> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Position> getEntries() {
        return entries;
    }
}
