/*
 * Three phases of an enter/exit transition; findAlignment tests for the PreEnter-to-Visible
 * segment to choose its alignment.
 */
package app.animation3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EnterExitState> getEntries() {
        return $ENTRIES;
    }
}
