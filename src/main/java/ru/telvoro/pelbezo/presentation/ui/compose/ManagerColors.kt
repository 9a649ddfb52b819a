/*
 * Groups the theme values a Compose screen reads: five style objects from design-system libraries
 * plus four colors stored as Long.
 */
package ru.telvoro.pelbezo.presentation.ui.compose

import androidx.compose.runtime.Stable
import torlevia.DefaultTorleViaAppearance
import chips.item.ChipsItemColorsImpl
import app.squircle.compose.DefaultViennaSquircleColors
import textinput.ViennaDefaultTextInputStyle
import brideren.DefaultBrideRenStyle

@Stable
interface ManagerColors {

    val typography: ViennaDefaultTextInputStyle

    val spacing: DefaultBrideRenStyle

    val shapes: DefaultViennaSquircleColors

    val elevation: DefaultTorleViaAppearance

    val chipsColors: ChipsItemColorsImpl

    val backgroundColor: Long

    val surfaceColor: Long

    val contentColor: Long

    val dividerColor: Long

}
