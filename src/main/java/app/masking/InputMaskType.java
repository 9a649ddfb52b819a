/*
 * Pairs each mask placeholder character with a regular-expression character class describing which
 * typed characters that placeholder admits. Callers read the pair through getChar and getPattern,
 * and getEntries hands back the list built once from values() when the enum is initialized.
 */
package app.masking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InputMaskType {
    // буквы и цифры
    ALL_CHARS('_', "[\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z0-9]"),

    // только буквы
    ONLY_LETTERS('%', "[\u0430-\u044f\u0410-\u042f\u0451\u0401a-zA-Z]"),

    // только цифры
    ONLY_DIGITS('#', "[0-9]");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final char maskChar;
    @NotNull
    private final String pattern;

    private InputMaskType(char c, String str) {
        this.maskChar = c;
        this.pattern = str;
    }

    @NotNull
    public static EnumEntries<InputMaskType> getEntries() {
        return $ENTRIES;
    }

    public final char getChar() {
        return maskChar;
    }

    @NotNull
    public final String getPattern() {
        return pattern;
    }
}
