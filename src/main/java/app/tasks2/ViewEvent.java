/*
 * Appear and disappear events for a view, with an EnumEntries list built once from values() at
 * class load.
 */
package app.tasks2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViewEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntries<ViewEvent> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ViewEvent> getEntries() {
        return entries;
    }
}
