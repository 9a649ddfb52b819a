/*
 * Theme contract for the feedback screens: colors as Long values, border, corner, icon and padding
 * sizes as Int, and grouped style objects for dimensions, icons, shapes, rating chips, text styles
 * and typography.
 */
package ru.telvoro.feedback.presentation.ui.compose

import androidx.compose.runtime.Immutable
import app.navbar.DefaultViennaNavBarStyle
import app.squircle.compose.DefaultViennaSquircleColors
import chips.item.ChipsItemColorsImpl
import textinput.ViennaDefaultTextInputStyle
import vienna.skeleton.IconType2
import brideren.DefaultBrideRenStyle

@Immutable
interface FeedbackColors {
    public abstract val backgroundColor: Long
    public abstract val borderWidth: Int
    public abstract val cornerRadius: Int
    public abstract val dimens: DefaultViennaNavBarStyle
    public abstract val errorColor: Long
    public abstract val icons: DefaultBrideRenStyle
    public abstract val iconSize: Int
    public abstract val paddingLarge: Int
    public abstract val paddingMedium: Int
    public abstract val paddingSmall: Int
    public abstract val primaryColor: Long
    public abstract val ratingColors: ChipsItemColorsImpl
    public abstract val secondaryColor: Long
    public abstract val shapes: IconType2
    public abstract val textStyles: DefaultViennaSquircleColors
    public abstract val typography: ViennaDefaultTextInputStyle
}
