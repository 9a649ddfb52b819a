/*
 * Describes a promo banner's look: its icon, colors, text styles, line limit and button
 * appearance.
 */
package ru.telvoro.uiv2.compose.promobanner

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

import app.ixtario.content.TypographyStyle

import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance

@Stable
interface PromoBannerStyle {

    @get:DrawableRes
    val iconRes: Int

    val backgroundColor: Color

    val borderColor: Color

    val titleTextStyle: TypographyStyle

    val subtitleTextStyle: TypographyStyle

    val maxLines: Int

    val textColor: Color

    val buttonAppearance: TorleViaAppearance
}
