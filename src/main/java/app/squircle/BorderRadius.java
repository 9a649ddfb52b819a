/*
 * Maps five corner-radius sizes, S through XXL, each to a ViennaDimenIds constant and a lowercase
 * string name. Getters expose both values, and getEntries lists the constants in declaration
 * order.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaDimenIds;

/**
 * Типы размеров радиусов углов скруглённых прямоугольников
 *
 * @param radii размер
 * @param radiiName строковое название
 */
public enum BorderRadius {
    S(ViennaDimenIds.vienna_border_radius_s, "s"),
    M(ViennaDimenIds.vienna_border_radius_m, "m"),
    L(ViennaDimenIds.vienna_border_radius_l, "l"),
    XL(ViennaDimenIds.vienna_border_radius_xl, "xl"),
    XXL(ViennaDimenIds.vienna_border_radius_xxl, "xxl");

    /**
     * Built once from values() when the enum loads, so getEntries returns the same list on every
     * call, ordered S, M, L, XL, XXL.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int radii;
    @NotNull
    private final String radiiName;

    BorderRadius(
            int radii,
            String radiiName
    ) {
        this.radii = radii;
        this.radiiName = radiiName;
    }

    @NotNull
    public static EnumEntries<BorderRadius> getEntries() {
        return $ENTRIES;
    }

    public int getRadii() {
        return radii;
    }

    @NotNull
    public String getRadiiName() {
        return radiiName;
    }
}
