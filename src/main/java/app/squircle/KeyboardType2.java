/*
 * Lists two keyboard kinds for input fields, TEXT and NUMBER, each with a lowercase type name read
 * by getTypeName. getEntries returns them in declaration order.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Типы полей для вывода клавиатуры
 *
 * @param typeName строковое название
 */
public enum KeyboardType2 {
    TEXT("text"),
    NUMBER("number");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String typeName;

    KeyboardType2(String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public static EnumEntries<KeyboardType2> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public String getTypeName() {
        return typeName;
    }
}
