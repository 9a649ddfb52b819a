/*
 * Two-constant choice, Keep then Close. getEntries returns one read-only list of both, built once
 * at class load.
 */
package app.choice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenExitChoice {
    Keep,
    Close;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenExitChoice> getEntries() {
        return $ENTRIES;
    }
}
