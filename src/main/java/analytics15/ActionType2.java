/*
 * Defines three action kinds and exposes them as a Kotlin EnumEntries list built once from
 * values().
 */
package analytics15;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ActionType2 {
    BUTTON,
    OFFERTA,
    INFO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ActionType2> getEntries() {
        return $ENTRIES;
    }
}
