/*
 * Defines two button sizes, S and M, each bundling a border radius, two paddings, a spinner size,
 * a text style and a name, all fixed in the constant and read back through getters. The two differ
 * in every field: M uses border radius xl instead of l, paddings s8 and s4 instead of s4 and s2,
 * and the B1 text style instead of B2.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaDimenIds;
import app.resources8.ViennaStyles;

/**
 * Типы размеров кнопок
 *
 * @param borderRadius атрибут радиуса скругления фона
 * @param paddingHorizontal горизонтальный паддинг
 * @param paddingVertical вертикальный паддинг
 * @param sizeName название размера
 */
public enum ButtonSize {
    /**
     * Arguments follow constructor order: radius, horizontal padding, vertical padding, spinner
     * size, text style, name. Here spinnerSize is 0 and textStyle is ViennaTextViewB2_medium.
     */
    S(
            ViennaDimenIds.vienna_border_radius_l,
            ViennaDimenIds.vienna_layout_size_s4,
            ViennaDimenIds.vienna_layout_size_s2,
            0,
            ViennaStyles.ViennaTextViewB2_medium,
            "s"
    ),
    M(
            ViennaDimenIds.vienna_border_radius_xl,
            ViennaDimenIds.vienna_layout_size_s8,
            ViennaDimenIds.vienna_layout_size_s4,
            2,
            ViennaStyles.ViennaTextViewB1_medium,
            "m"
    );

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int borderRadius;
    private final int paddingHorizontal;
    private final int paddingVertical;
    private final int textStyle;
    private final int spinnerSize;
    @NotNull
    private final String sizeName;

    /**
     * The fourth parameter is spinnerSize and the fifth is textStyle, the reverse of the field
     * declarations, so a new constant must pass the spinner value before the style.
     */
    ButtonSize(
            int borderRadius,
            int paddingHorizontal,
            int paddingVertical,
            int spinnerSize,
            int textStyle,
            String sizeName
    ) {
        this.borderRadius = borderRadius;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.spinnerSize = spinnerSize;
        this.textStyle = textStyle;
        this.sizeName = sizeName;
    }

    @NotNull
    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }

    public int getBorderRadius() {
        return borderRadius;
    }

    public int getPaddingHorizontal() {
        return paddingHorizontal;
    }

    public int getPaddingVertical() {
        return paddingVertical;
    }

    public int getSpinnerSize() {
        return spinnerSize;
    }

    public int getTextStyle() {
        return textStyle;
    }

    @NotNull
    public String getSizeName() {
        return sizeName;
    }
}
