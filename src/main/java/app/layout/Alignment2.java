/*
 * Three horizontal alignment values; getEntries returns a list of them that is built once from
 * values() when the class is initialized.
 */
package app.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Alignment2 {
    LEFT,
    CENTER,
    RIGHT;

    @NotNull
    private static final EnumEntries<Alignment2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Alignment2> getEntries() {
        return $ENTRIES;
    }
}
