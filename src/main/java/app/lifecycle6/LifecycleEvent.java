/*
 * Declares three constants, ordinals 0 to 2, and builds one Kotlin EnumEntries list from values()
 * at class load for getEntries.
 */
package app.lifecycle6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LifecycleEvent {
    CREATE_DESTROY,
    START_STOP,
    RESUME_PAUSE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LifecycleEvent> getEntries() {
        return entries;
    }
}
