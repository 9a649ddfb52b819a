/*
 * Defines five spinner sizes, S through XXL, each with a diameter, a stroke width and a lowercase
 * name, kept in constants and read through getters.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaDimenIds;

/**
 * Типы размеров спиннера
 *
 * @param diameter диаметр
 * @param strokeWidth толщина линии спиннера
 * @param sizeName строковое название
 */
public enum SpinnerSize {
    /**
     * Diameters step through layout sizes s4, s5, s6, s8 and s10. Every constant uses the same
     * stroke width, border_width_m, so only the diameter changes between sizes.
     */
    S(ViennaDimenIds.vienna_layout_size_s4, ViennaDimenIds.vienna_border_width_m, "s"),
    M(ViennaDimenIds.vienna_layout_size_s5, ViennaDimenIds.vienna_border_width_m, "m"),
    L(ViennaDimenIds.vienna_layout_size_s6, ViennaDimenIds.vienna_border_width_m, "l"),
    XL(ViennaDimenIds.vienna_layout_size_s8, ViennaDimenIds.vienna_border_width_m, "xl"),
    XXL(ViennaDimenIds.vienna_layout_size_s10, ViennaDimenIds.vienna_border_width_m, "xxl");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int diameter;
    /**
     * Always vienna_border_width_m for the current constants, so getStrokeWidth returns one value
     * whatever the size.
     */
    private final int strokeWidth;
    @NotNull
    private final String sizeName;

    SpinnerSize(
            int diameter,
            int strokeWidth,
            String sizeName
    ) {
        this.diameter = diameter;
        this.strokeWidth = strokeWidth;
        this.sizeName = sizeName;
    }

    @NotNull
    public static EnumEntries<SpinnerSize> getEntries() {
        return $ENTRIES;
    }

    public int getDiameter() {
        return diameter;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    @NotNull
    public String getSizeName() {
        return sizeName;
    }
}
