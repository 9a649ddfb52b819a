/*
 * Turns a promo color-name pair into squircle colors during composition. Each name is looked up in
 * the color token map, and a default token is used when the lookup misses.
 */
@file:JvmName("PromoDetailsModelKt")

package ru.telvoro.sybeza.presentation.model.promodetails

import androidx.compose.runtime.Composable
import app.common.ui.buildColorTokenMap
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

@Composable
internal fun PromoDetailsModel.ColorNameModel.getSquircleColors(): ViennaSquircleColors {
    val background = buildColorTokenMap()[background]
        ?: ColorTokens.defaultBackground()

    val content = buildColorTokenMap()[content]
        ?: ColorTokens.defaultContent()

    // Border and disabled colors never come from the model and are always default tokens.
    val border = ColorTokens.defaultBorder()
    val disabled = ColorTokens.defaultDisabled()

    // Arguments are passed by position in the order background, border, content, disabled.
    return DefaultViennaSquircleColors(
        background,
        border,
        content,
        disabled
    )
}
