/*
 * Three action kinds, Navigation, Screen and Web, with an entries list built once from values()
 * and a Companion holding an ActionTypeLookup instance.
 */
package app.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType2 {
    Navigation,
    Screen,
    Web;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ActionTypeLookup Companion = new ActionTypeLookup();

    @NotNull
    public static EnumEntries<ActionType2> getEntries() {
        return entries;
    }
}
