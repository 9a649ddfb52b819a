/*
 * Sets out the colour and style values the insurance screens read. Plain colours sit alongside
 * style objects from the design components: squircle cards, buttons, icons, text inputs, card
 * select, progress bar and the error screen template.
 */
package ru.telvoro.insurancepolicy.presentation.ui.compose

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import button.ButtonAppearance

import cardselect.CardSelectColors

import icon.IconType

import progressbar.ProgressBarColors

import ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle

import app.squircle.compose.DefaultViennaSquircleColors

import textinput.TextInputColors

@Immutable
interface InsuranceColors {
    val backgroundColor: Color
    val primaryColor: Color
    val secondaryColor: Color
    val dividerColor: Color
    val cardColors: DefaultViennaSquircleColors
    val textColors: ButtonAppearance
    val iconColors: IconType
    val buttonColors: TextInputColors
    val switchColors: CardSelectColors
    val progressColors: ProgressBarColors
    val errorScreenStyle: ErrorScreenTemplateStyle
}
