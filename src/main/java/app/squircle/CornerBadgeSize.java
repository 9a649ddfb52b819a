/*
 * Defines four sizes, S, M, L and XXL, for a component with a drawable in its bottom-right corner.
 * Each size fixes the content size and size of that drawable, the component size, a text style and
 * a lowercase name. There is no XL constant, so getEntries yields four entries. All values are set
 * in the constants and read back unchanged through the getters.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaDimenIds;
import app.resources8.ViennaStyles;

/**
 * Типы размеров компонента с drawable в правом нижнем углу
 *
 * @param bottomRightCornerDrawableContentSize размер содержимого drawable в правом нижнем углу
 * @param bottomRightCornerDrawableSize размер drawable в правом нижнем углу
 * @param size размер
 * @param textStyle атрибут стиля текста
 * @param sizeName название размера
 */
public enum CornerBadgeSize {
    /**
     * Arguments run in constructor order: drawable content size, drawable size, component size,
     * text style, name. S and M share s3 and s5 for the corner drawable and differ only in size
     * and text style.
     */
    S(
            ViennaDimenIds.vienna_layout_size_s3,
            ViennaDimenIds.vienna_layout_size_s5,
            ViennaDimenIds.vienna_layout_size_s10,
            ViennaStyles.ViennaTextViewB2_medium,
            "s"
    ),
    M(
            ViennaDimenIds.vienna_layout_size_s3,
            ViennaDimenIds.vienna_layout_size_s5,
            ViennaDimenIds.vienna_layout_size_s12,
            ViennaStyles.ViennaTextViewB1_medium,
            "m"
    ),
    L(
            ViennaDimenIds.vienna_layout_size_s3,
            ViennaDimenIds.vienna_layout_size_s6,
            ViennaDimenIds.vienna_layout_size_s15,
            ViennaStyles.ViennaTextViewH2,
            "l"
    ),
    /**
     * XXL is the only constant whose drawable content size is s4 rather than s3.
     */
    XXL(
            ViennaDimenIds.vienna_layout_size_s4,
            ViennaDimenIds.vienna_layout_size_s7,
            ViennaDimenIds.vienna_layout_size_s20,
            ViennaStyles.ViennaTextViewH1,
            "xxl"
    );

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int bottomRightCornerDrawableContentSize;
    private final int bottomRightCornerDrawableSize;
    /**
     * The component size, separate from the two corner drawable sizes: s10, s12, s15 and s20 from
     * S to XXL.
     */
    private final int size;
    private final int textStyle;
    @NotNull
    private final String sizeName;

    CornerBadgeSize(
            int bottomRightCornerDrawableContentSize,
            int bottomRightCornerDrawableSize,
            int size,
            int textStyle,
            String sizeName
    ) {
        this.bottomRightCornerDrawableContentSize = bottomRightCornerDrawableContentSize;
        this.bottomRightCornerDrawableSize = bottomRightCornerDrawableSize;
        this.size = size;
        this.textStyle = textStyle;
        this.sizeName = sizeName;
    }

    @NotNull
    public static EnumEntries<CornerBadgeSize> getEntries() {
        return $ENTRIES;
    }

    public int getBottomRightCornerDrawableContentSize() {
        return bottomRightCornerDrawableContentSize;
    }

    public int getBottomRightCornerDrawableSize() {
        return bottomRightCornerDrawableSize;
    }

    public int getSize() {
        return size;
    }

    public int getTextStyle() {
        return textStyle;
    }

    @NotNull
    public String getSizeName() {
        return sizeName;
    }
}
