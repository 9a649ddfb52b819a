/*
 * Enum with the single value Close, plus an entries list built once from values() and a Companion
 * of type CloseActionCompanion from the mapper package.
 */
package app.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.zalsavan.mapper.CloseActionCompanion;

import org.jetbrains.annotations.NotNull;

public enum CloseAction {
    Close;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final CloseActionCompanion Companion = new CloseActionCompanion();

    @NotNull
    public static EnumEntries<CloseAction> getEntries() {
        return entries;
    }
}
