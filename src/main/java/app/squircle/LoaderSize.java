/*
 * Defines five loader sizes, S through XXL, each fixing a diameter, a stroke width and a lowercase
 * name, all held as constants and read back through getters.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaDimenIds;

/**
 * Типы размеров лоадера
 *
 * @param diameter диаметр
 * @param strokeWidthInDp толщина линии лоадера
 * @param sizeName строковое название
 */
public enum LoaderSize {
    /**
     * Diameters rise through s4, s5, s6, s8 and s10. Stroke widths go m, l, l, xl, xxl, so M and L
     * share border_width_l and differ only in diameter.
     */
    S(ViennaDimenIds.vienna_layout_size_s4, ViennaDimenIds.vienna_border_width_m, "s"),
    M(ViennaDimenIds.vienna_layout_size_s5, ViennaDimenIds.vienna_border_width_l, "m"),
    L(ViennaDimenIds.vienna_layout_size_s6, ViennaDimenIds.vienna_border_width_l, "l"),
    XL(ViennaDimenIds.vienna_layout_size_s8, ViennaDimenIds.vienna_border_width_xl, "xl"),
    XXL(ViennaDimenIds.vienna_layout_size_s10, ViennaDimenIds.vienna_border_width_xxl, "xxl");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int diameter;
    /**
     * Set from ViennaDimenIds border-width constants, just as the diameter is set from layout-size
     * constants.
     */
    private final int strokeWidthInDp;
    @NotNull
    private final String sizeName;

    LoaderSize(
            int diameter,
            int strokeWidthInDp,
            String sizeName
    ) {
        this.diameter = diameter;
        this.strokeWidthInDp = strokeWidthInDp;
        this.sizeName = sizeName;
    }

    @NotNull
    public static EnumEntries<LoaderSize> getEntries() {
        return $ENTRIES;
    }

    public int getDiameter() {
        return diameter;
    }

    public int getStrokeWidthInDp() {
        return strokeWidthInDp;
    }

    @NotNull
    public String getSizeName() {
        return sizeName;
    }
}
