/*
 * Single-constant enum for a close action, with its entries list built once at class
 * initialisation.
 */
package app.zalsavan.mapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CloseAction {
    Close;

    @NotNull
    public static final CloseActionCompanion Companion = new CloseActionCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CloseAction> getEntries() {
        return $ENTRIES;
    }
}
