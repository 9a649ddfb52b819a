/*
 * Two size options, Small then Large. getEntries returns a list of both, built once, in that
 * order.
 */
package app.ixtario.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SizeVariant {
    Small, Large;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SizeVariant> getEntries() {
        return $ENTRIES;
    }
}
