/*
 * Three ordered phases: START, IDLE and END. The entries list is built once from values() when the
 * enum class initialises, and getEntries returns that same list each time.
 */
package app.notification.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransitionPhase {
    START,
    IDLE,
    END;

    private static final EnumEntries<TransitionPhase> $ENTRIES;

    @NotNull
    public static EnumEntries<TransitionPhase> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
