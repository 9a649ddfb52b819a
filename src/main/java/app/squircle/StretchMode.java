/*
 * Names three stretch modes, each with an int value and a lowercase name. The values 0, 1 and 2
 * match the constants' ordinals, but because they live in a field, getValue keeps returning them
 * even if the constants are reordered.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Режимы растяжения
 *
 * @param value значение, используемое в коде
 * @param stretchName строковое название
 */
public enum StretchMode {
    FILL_PARENT_WIDTH(0, "fill_parent_width"),
    MIN_WIDTH(1, "min_width"),
    WIDEST_CHILD_WIDTH(2, "widest_child_width");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    @NotNull
    private final String stretchName;

    StretchMode(
            int value,
            String stretchName
    ) {
        this.value = value;
        this.stretchName = stretchName;
    }

    @NotNull
    public static EnumEntries<StretchMode> getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }

    @NotNull
    public String getStretchName() {
        return stretchName;
    }
}
