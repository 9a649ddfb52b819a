/*
 * Draws the savings delta badge from a wrapped loading state. Data shows a badge whose arrow and
 * colors follow the sign of the delta, and tapping it sends DeltaClicked. Loading shows a blank,
 * fixed-height badge in its place.
 */
package app.chart2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import numbers.isNegative
import numbers.isPositive
import numbers.isZero
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.zenlator.presentation.model.DeltaModel
import alrazo.badge.ViennaBadgeDefaults
import alrazo.badge.ViennaBadge

@Composable
internal fun DeltaLceContent(
    state: SimpleLce<DeltaModel>,
    onEvent: (ZenlaTorEvent) -> Unit,
) {
    // Data is checked before loading; a state that is neither draws nothing at all.
    if (state.isData()) {
        DeltaItem(item = state.value(), onEvent = onEvent)
    } else if (state.isLoading()) {
        DeltaPlaceholder()
    }
}

@Composable
private fun DeltaItem(
    item: DeltaModel,
    onEvent: (ZenlaTorEvent) -> Unit,
) {
    // Padding comes before clickable, so the tap area leaves out the 24dp side insets and the 8dp
    // top inset. Setting indication to null removes the press ripple, and the remembered
    // interaction source is kept across recompositions.
    val modifier = Modifier
        .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 0.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onEvent(ZenlaTorEvent.DeltaClicked) },
        )
        .testTag("savings_delta_tag")

    ViennaBadge(
        modifier = modifier,
        text = item.text,
        // The icon is resolved unconditionally and hidden only for a zero delta.
        iconPainter = painterResource(
            if (isPositive(item.deltaValue)) {
                base.utils.vienna.icons.R.raw.vienna_icon_out_arrow
            } else {
                base.utils.vienna.icons.R.raw.vienna_icon_in_right_bot_arrow
            },
        ).takeIf { !isZero(item.deltaValue) },
        size = ViennaBadgeDefaults.defaultSize(),
        state = when {
            isPositive(item.deltaValue) -> {
                ViennaBadgeDefaults.colorsWithContainer(
                    background = ColorTokens.dynamicColorUpperM0(),
                    contained = ColorTokens.dynamicColorUpperM(),
                )
            }
            isNegative(item.deltaValue) -> {
                ViennaBadgeDefaults.colorsWithContainer(
                    background = ColorTokens.dynamicColorUpperM0(),
                    contained = ColorTokens.dynamicColorUpperP(),
                )
            }
            else -> {
                ViennaBadgeDefaults.defaultColors(
                    borderBackground = ColorTokens.dynamicColorUpperM0(),
                    background = ColorTokens.dynamicColorLowerN0(),
                )
            }
        },
    )
}

@Composable
private fun DeltaPlaceholder() {
    // The placeholder keeps the item's padding but has no click handler, so taps while loading
    // send no event.
    val modifier = Modifier
        .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 0.dp)
        .height(148.dp)

    ViennaBadge(
        modifier = modifier,
        text = "",
        size = ViennaBadgeDefaults.defaultSize(),
        state = ViennaBadgeDefaults.defaultColors(
            background = ColorTokens.dynamicColorUpperG0(),
        ),
    )
}
