/*
 * Enum with two constants whose entries list is built once in the static initializer. getEntries
 * returns that same list object on every call.
 */
package text.selection;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TextKind {
    EditableText,
    StaticText;

    private static final EnumEntries $ENTRIES;
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static @NotNull EnumEntries<TextKind> getEntries() {
        return $ENTRIES;
    }
}
