/*
 * Renders a wrapping row with a name, a masked value and a tappable rate badge, and forwards taps
 * to the caller as an event. SavingsRateSection places the three items in a FlowRow, which moves
 * items to a new line when width runs out. RateWidget builds the badge and, on each tap, passes a
 * SybeZa object with type "MortgageRate" and both flags false to onEvent.
 */
package app.savings

import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import theme.ColorTokens

import effects.scale

import alrazo.badge.ViennaBadgeColors
import alrazo.badge.ViennaBadge

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SavingsRateSection(
    name: String,
    maskedCba: String,
    rate: String,
    onEvent: (Any) -> Unit
) {
    // The two padding calls stack: the top inset is 12 + 4 = 16 dp, the bottom is 4 dp and each
    // side is 24 dp.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 24.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
    ) {
        BasicText(text = name)
        BasicText(text = maskedCba)
        // RateWidget adds its own 4 dp start padding, so the badge sits 4 dp of row spacing plus 4
        // dp, 8 dp in all, after the masked value; if it wraps, it is still indented 4 dp.
        RateWidget(modifier = Modifier, rate = rate, onEvent = onEvent)
    }
}

@Composable
fun RateWidget(
    modifier: Modifier, rate: String, onEvent: (Any) -> Unit
) {

    // Remembered so the same source outlives recomposition; clickable reports to it with no
    // ripple, since indication is null, and scale takes it as its key, tying the 0.95 spring
    // scaling to this badge's interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val modifier2 = modifier.padding(start = 4.dp)
    ViennaBadge(
        modifier = modifier2
            .clickable(interactionSource = interactionSource, indication = null) {
                // Обработка клика на ставку
                onEvent(SybeZa(
                    type = "MortgageRate",
                    hasCredit = false,
                    corporateRates= false
                ))
            }
            .scale(scale = 0.95f, key = interactionSource, animation = spring())
            .testTag("rate_widget_tag"),
        text = rate,
        state = ViennaBadgeColors(
            content = ColorTokens.rateBadgeContent(),
            background = ColorTokens.rateBadgeBackground(),
            highlight = ColorTokens.rateBadgeContent()
        ),
    )
}
