/*
 * Two display modes, original or translated, with an EnumEntries list built once from values() and
 * returned by getEntries.
 */
package app.tasks2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DisplayMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED;

    private static final EnumEntries<DisplayMode> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DisplayMode> getEntries() {
        return
                entries;
    }
}
