/*
 * Two input kinds, TEXT and NUMBER, with getEntries returning a shared EnumEntries list created
 * once from values().
 */
package textinput;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InputType2 {
    TEXT,
    NUMBER;

    private static final EnumEntries<InputType2> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InputType2> getEntries() {
        return $ENTRIES;
    }
}
