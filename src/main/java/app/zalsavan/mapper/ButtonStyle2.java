/*
 * Three button styles; getEntries returns an entries list built once from values() when the enum
 * class initialises.
 */
package app.zalsavan.mapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonStyle2 {
    Primary,
    Secondary,
    Ghost;

    @NotNull
    public static final ButtonStyleCompanion Companion = new ButtonStyleCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonStyle2> getEntries() {
        return $ENTRIES;
    }
}
