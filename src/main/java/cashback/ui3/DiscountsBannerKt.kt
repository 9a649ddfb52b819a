/*
 * Renders a tappable discounts banner driven by a view model's state flow.
 * DiscountsBannerComposable collects the state inside a Vienna surface and hands it to
 * DiscountsCard. DiscountsCard stacks an icon carousel behind a column of title, subtitle and
 * counter. The offer count travels down as a State<Int> to DiscountsCounter, which draws a pill
 * with an arrow and a badge that appears only when the count is positive.
 */
package cashback.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.vienna.ViennaUiUtils
import app.cashback.state.DiscountsBannerState
import brimemex.compose.clickableBanner
import melrinex.R
import indicator.ViennaIndicatorWithDefaults
import indicatorcolors.viennaIndicatorColors
import melrinex.cashback.DiscountsBannerViewModel
import theme.LocalViennaTypography
import viennatheme.ViennaColors

/**
 * Used both as the banner's click colour and as input to the badge background.
 */
val accentColor = ViennaColors.accent
val textColor = ViennaColors.onAccent

@Composable
fun DiscountsBannerComposable(
    viewModel: DiscountsBannerViewModel,
    enabled: Boolean,
    modifier: Modifier,
) {

    ViennaUiUtils.viennaSurface {
        // collectAsState recomposes this block on every new emission; the delegate reads the
        // current value.
        val state: DiscountsBannerState by viewModel.state.collectAsState()
        DiscountsCard(
            state = state,
            enabled = enabled,
            onClick = viewModel::onCardClick,
            modifier = modifier,
        )
    }

}

@Composable
fun DiscountsCard(
    state: DiscountsBannerState,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {

    // remember keeps one interaction source across recompositions, so press state survives state
    // updates.
    val interactionSource = remember { MutableInteractionSource() }
    // Wraps the count in a State object that stays the same across recompositions while its value
    // tracks each new offersCount, so only readers of .value depend on it.
    val offersCount = rememberUpdatedState(state.offersCount)

    // propagateMinConstraints passes the Box's minimum size, at least 212dp tall, to every child,
    // so the text column gets that height too.
    Box(
        modifier = modifier
            .heightIn(min = 212.dp)
            .clickableBanner(accentColor, interactionSource, bannerClick = onClick),
        propagateMinConstraints = true
    ) {
        // Declared first, so it draws behind the text; matchParentSize fills the Box without
        // adding to its measured size.
        OfferCarousel(
            modifier = b3_2.w(Modifier.matchParentSize(), 2),
            items = state.icons,
            enabled = enabled,
        )
        // Declared after the carousel, so the text is drawn on top of it.
        DiscountsBannerText(
            state = offersCount,
            modifier = Modifier.height(IntrinsicSize.Max)
        )
    }
}

@Composable
fun DiscountsBannerText(
    state: State<Int>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(all = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.melrinex_banner_title),
            modifier = Modifier.fillMaxWidth(fraction = 1.0F),
            color = textColor,
            maxLines = 2,
            style = LocalViennaTypography.current.headline,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.melrinex_banner_subtitle),
            modifier = Modifier.fillMaxWidth(fraction = 1.0F),
            color = textColor,
            maxLines = 2,
            style = LocalViennaTypography.current.body,
        )
        // The weight spacer takes any leftover height and pushes the counter to the bottom; the
        // 12dp minimum keeps a gap when there is no spare height.
        Spacer(modifier = Modifier.weight(1F).heightIn(min = 12.dp))
        DiscountsCounter(
            counter = state,
        )
    }
}

@Composable
fun DiscountsCounter(
    counter: State<Int>,
    modifier: Modifier = Modifier,
) {
    // A 56 by 32dp box with CircleShape gives a pill with fully rounded ends.
    Box(
        modifier = modifier
            .size(width = 56.dp, height = 32.dp)
            .background(
                color = ViennaColors.backgroundSecondary,
                shape = CircleShape
            )
    ) {
        Icon(
            modifier = Modifier.align(Alignment.Center),
            contentDescription = null,
            painter = painterResource(viennaicons.R.drawable.vienna_icon_forwardarrowright)
        )
        ViennaIndicatorWithDefaults(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .graphicsLayer {
                    // Pushes the indicator past the counter's corner
                    translationX = size.width / 2
                    // Size here is the badge's own, so a 20dp badge moves 10dp right and 10dp down
                    // and centres on the corner; translation leaves layout untouched.
                    translationY = size.height / 2
                },
            isVisible = counter.value > 0,
            value = counter.value,
            valueIsInfinity = true,
            colors = viennaIndicatorColors(
                backgroundColor = g1.s_2.a(accentColor, 2)
            )
        )
    }
}
