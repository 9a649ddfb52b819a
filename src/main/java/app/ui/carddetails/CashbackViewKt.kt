/*
 * Shows a card's cashback banner. An empty title yields a 64dp placeholder box, and any other
 * title yields a clickable row with that title and a shines icon. The row's background and its
 * text and icon tint come from the same isSecondary test, so each background is paired with its
 * matching foreground color. A tap sends CashbackClick through onEvent.
 */
package app.ui.carddetails

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.screens.CardCashbackState
import text.ViennaText as StyledText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import t1.e_2
import vienna.skeleton.rememberSkeletonTransition

@Composable
fun CashbackView(cashbackState: CardCashbackState, onEvent: (Event) -> Unit) {
    // An empty title is the only condition checked to choose the placeholder, so any non-empty
    // title goes to the full row.
    if (cashbackState.title.isEmpty()) EmptyCashbackView()
    else CashbackDetails(cashbackState = cashbackState, onEvent = onEvent)
}

@Composable
private fun CashbackDetails(cashbackState: CardCashbackState, onEvent: (Event) -> Unit) {
    // This one source is passed to both clickable and pressScale, so pressScale receives the
    // presses that clickable records. Setting indication to null draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // isSecondary is compared with true, so a null value counts as false and selects
    // paletteSurface.
    val borderColor = if (cashbackState.isSecondary == true) ColorTokens.dynamicSecondaryBackground else ColorTokens.paletteSurface
    // Keyed on cashbackState and onEvent, this lambda is rebuilt only when either of them changes.
    val onClick = remember(cashbackState, onEvent) { { onEvent(CashbackClick) } }

    Row(modifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth()
        .heightIn(min = 64.dp)
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        .pressScale(interactionSource = interactionSource, pressedScale = 0.97f, animationSpec = spring())
        .background(borderColor, e_2.a(20))
        .padding(horizontal = 16.dp, vertical = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // weight(1f) gives the title all the space left after the 24dp icon and the 16dp gap,
        // which pushes the icon to the end.
        StyledText(modifier = Modifier.weight(1f),
            text = cashbackState.title,
            color = cashbackTint(cashbackState),
            style = LocalViennaTypography.current.b2Medium)

        Image(painter = painterResource(ViennaIconIds.vienna_icon_shines),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(cashbackTint(cashbackState)))
    }
}

@Composable
private fun EmptyCashbackView() {
    // The transition's value is used as the placeholder's background color.
    val backgroundTransition = rememberSkeletonTransition()

    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .height(64.dp)
            .background(backgroundTransition.value, e_2.a(20))
    )
}

/**
 * Gives the title and icon their color and treats a null isSecondary as false, the same as the
 * background choice in CashbackDetails.
 */
@Composable
private fun cashbackTint(cashbackState: CardCashbackState) = if (cashbackState.isSecondary == true) ColorTokens.dynamicOnSecondary else ColorTokens.paletteOnSurface
