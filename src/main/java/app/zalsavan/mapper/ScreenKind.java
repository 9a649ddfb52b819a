/*
 * Three screen kinds in the declaration order Navigation, Screen, Web; getEntries returns the list
 * built once at class init.
 */
package app.zalsavan.mapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenKind {
    Navigation,
    Screen,
    Web;

    @NotNull
    public static final ScreenKindCompanion Companion = new ScreenKindCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenKind> getEntries() {
        return $ENTRIES;
    }
}
