/*
 * Shows a digest card inside a skeleton container: the container is told whether the state is
 * content, and the card is built only in that case. The card collects the state's counter flow,
 * passes the latest count to the click callback and sets the corner indicator from that count.
 * premiumBadge draws a badge with the Premium skeleton style in scope.
 */
package app.ui4

import anchor.AnchoredIndicatorBox
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import flows.collectAsComposeState
import app.ui.compose4.IndicatorModel
import indicator.IndicatorSize
import ru.telvoro.privilege.presentation.model.PrivilegesViewState.DigestState
import ru.telvoro.privilege.presentation.model.PrivilegesViewState.DigestState.DigestContent
import vienna.skeleton.IconType2
import skeleton.LocalSkeletonStyle
import vienna.skeleton.SkeletonContainer
import text.Text
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Used for both the horizontal and vertical offset of the indicator, so it is moved 12 units in
 * from the bottom-end corner on each axis.
 */
val verticalOffset = -12f

@Composable
fun digest(state: DigestState, onClick: (counter: Int) -> Unit, modifier: Modifier) {
    SkeletonContainer(
        state is DigestContent,
        modifier,
        {},
    ) {
        // The smart cast here lets the state be passed as DigestContent; any other state leaves
        // the slot empty.
        if (state is DigestContent) {
            digestContentCard(state, onClick)
        }
    }
}

@Composable
fun digestContentCard(
    state: DigestContent,
    onClick: (counter: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds 0 until the flow emits, and the card recomposes on each new count.
    val newItemsIsFound =
        state.counterFlow.collectAsComposeState(initial = 0).value
    // Modifier order matters: clip comes before clickable and background, so both are bounded by
    // the rounded shape. The 8dp horizontal padding sits outside the coloured area and the 16dp
    // padding inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = { onClick(newItemsIsFound) })
            .background(color = ColorTokens.dynamicColorDefaultAppBackground)
            .padding(16.dp)
            .testTag(tag = "digest_card_tag"),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text(
                text = state.title,
                style = LocalViennaTypography.current.h3,
                color = ColorTokens.paletteUpperF0,
            )
            Text(
                text = state.subtitle,
                style = LocalViennaTypography.current.b3Regular,
                color = ColorTokens.dynamicColorLowerI,
                modifier = Modifier.padding(top = 6.dp),
            )
        }
        // The first model argument is true only for a positive count: 0 gives false, 3 gives true.
        AnchoredIndicatorBox(
            alignment = Alignment.BottomEnd,
            horizontalOffset = verticalOffset,
            verticalOffset = verticalOffset,
            model = IndicatorModel(newItemsIsFound > 0, IndicatorSize.Micro, false)
        ) {}
    }
}

@Composable
fun premiumBadge(modifier: Modifier = Modifier) {
    // Provides IconType2.Premium as LocalSkeletonStyle for BadgeWidget and everything it composes.
    CompositionLocalProvider(
        LocalSkeletonStyle provides IconType2.Premium
    ) {
        BadgeWidget(
            modifier = modifier,
        )
    }
}
