/*
 * Lists two edit-field kinds, STANDARD and PASSWORD, each paired with a lowercase type name.
 * getTypeName returns that string, and getEntries returns both constants in declaration order.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Типы полей редактирования
 *
 * @param typeName строковое название
 */
public enum InputType2 {
    STANDARD("standard"),
    PASSWORD("password");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String typeName;

    InputType2(String typeName) {
        this.typeName = typeName;
    }

    @NotNull
    public static EnumEntries<InputType2> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public String getTypeName() {
        return typeName;
    }
}
