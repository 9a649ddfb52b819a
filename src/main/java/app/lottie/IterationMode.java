/*
 * Two iteration modes, Immediately and OnIterationFinish. getEntries returns one EnumEntries list,
 * built from values() when the enum is loaded.
 */
package app.lottie;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IterationMode {
    Immediately,
    OnIterationFinish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IterationMode> getEntries() {
        return $ENTRIES;
    }
}
