/*
 * Three button styles, Primary, Secondary and Ghost, with an entries list built once from values()
 * and a Companion object of type ButtonStyleCompanion.
 */
package app.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonStyle2 {
    Primary,
    Secondary,
    Ghost;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ButtonStyleCompanion Companion = new ButtonStyleCompanion();

    @NotNull
    public static EnumEntries<ButtonStyle2> getEntries() {
        return entries;
    }
}
