/*
 * Lists three text colors, each with a color value and a lowercase name, read through getColor and
 * getColorName.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaColorIds;

/**
 * Типы цветов текста
 *
 * @param color идентификатор цвета
 * @param colorName строковое название
 */
public enum TextColor {
    /**
     * BASE stores -1 instead of a ViennaColorIds constant, so getColor can return -1, and only
     * WHITE and PRIMARY carry color ids.
     */
    BASE(-1, "base"),
    WHITE(ViennaColorIds.vienna_text_and_icons_opposite_primary, "white"),
    PRIMARY(ViennaColorIds.vienna_text_and_icons_primary, "primary");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int color;
    @NotNull
    private final String colorName;

    TextColor(
            int color,
            String colorName
    ) {
        this.color = color;
        this.colorName = colorName;
    }

    @NotNull
    public static EnumEntries<TextColor> getEntries() {
        return $ENTRIES;
    }

    public int getColor() {
        return color;
    }

    @NotNull
    public String getColorName() {
        return colorName;
    }
}
