/*
 * Maps six component heights, XXS through XL, to ViennaDimenIds layout sizes and lowercase names,
 * which getHeight and getSizeName expose.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaDimenIds;

/**
 * Типы размеров высоты компонентов
 *
 * @param height высота
 * @param sizeName название размера
 */
public enum HeightSize {
    /**
     * Heights use layout sizes s3, s4, s6, s8, s10 and s12 in declaration order, with the s number
     * rising at each step, so getEntries keeps that ascending order.
     */
    XXS(ViennaDimenIds.vienna_layout_size_s3, "xxs"),
    XS(ViennaDimenIds.vienna_layout_size_s4, "xs"),
    S(ViennaDimenIds.vienna_layout_size_s6, "s"),
    M(ViennaDimenIds.vienna_layout_size_s8, "m"),
    L(ViennaDimenIds.vienna_layout_size_s10, "l"),
    XL(ViennaDimenIds.vienna_layout_size_s12, "xl");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int height;
    @NotNull
    private final String sizeName;

    HeightSize(
            int height,
            String sizeName
    ) {
        this.height = height;
        this.sizeName = sizeName;
    }

    @NotNull
    public static EnumEntries<HeightSize> getEntries() {
        return $ENTRIES;
    }

    public int getHeight() {
        return height;
    }

    @NotNull
    public String getSizeName() {
        return sizeName;
    }
}
