/*
 * Shows a badge labelled from a string resource with showcase colours, and sends ROUTER to onEvent
 * on each tap. One remembered interaction source feeds both clickable, which has no ripple, and
 * the 0.95 spring scale effect.
 */
package app.savings

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.savingaccount.R

import theme.ColorTokens

import effects.scale

import alrazo.badge.ViennaBadgeColors
import alrazo.badge.ViennaBadge

@Composable
fun ShowcaseButton(
    onEvent: (Any) -> Unit, ) {


    // Кнопка "Витрина вкладов"
    val interactionSource = remember { MutableInteractionSource() }
    // Padding comes before clickable, so the 12 dp top inset lies outside the tap area.
    val showcaseButtonMod = Modifier.padding(top = 12.dp)
        .clickable(interactionSource = interactionSource, indication = null) {
            onEvent(ROUTER)
        }
        .scale(scale = 0.95f, key = interactionSource, animation = spring())

    ViennaBadge(
        modifier = showcaseButtonMod,
        text = stringResource(R.string.ralbevan_zenlator_btn),
        state = ViennaBadgeColors(
            content = ColorTokens.showcaseContent,
            background = ColorTokens.showcaseBackground,
            highlight = ColorTokens.showcaseContent
        ))
}
