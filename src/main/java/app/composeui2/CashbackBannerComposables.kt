/*
 * Renders the cashback banner as a small clickable chip, cross-fading between a shimmering
 * placeholder while loading and the chip once content arrives. Both public entry points run the
 * same when-dispatch inside AnimatedContent and share the private chip and placeholder
 * composables. CashbackBannerWidget takes state and an event callback; CashbackBannerBound
 * supplies both from a CashbackBannerViewModel. CashbackBannerAnimated takes a different state
 * type and always shows a chip that cannot be clicked.
 */
package app.composeui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.accountclose.events.CashbackBannerViewModel
import app.auth7.LambdaSelector
import app.ixtario.content.TypographyStyle
import app.common.util.CommonFactories
import app.resources8.ViennaIconIds
import app.ui.resources.colorResource
import theme.ColorTokens
import bannercolors.CashbackBannerColors
import chips.item.ChipsItemDefaults
import chips.item.ChipsTextContainer
import chips.item.ClickableChipsItem
import chips.item.ViennaChipsItemIcon
import colorscheme.ComposeColorScheme
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cashbackBannerWidget.CashbackBannerState
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetEvent
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState
import vienna.skeleton.SkeletonStyles

/**
 * Stateless banner: every state change cross-fades, and a click on a clickable Content state is
 * reported to the caller as OnBannerClick.
 */
@Composable
fun CashbackBannerWidget(
    state: CashbackBannerWidgetState,
    onAction: (CashbackBannerWidgetEvent) -> Unit
) {
    // AnimatedContent keys on the whole state object, so a Content whose text or colors change
    // also cross-fades, not only a switch between Loading and Content.
    AnimatedContent(
        targetState = state,
        modifier = Modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
    ) { animateState ->
        when (animateState) {
            is CashbackBannerWidgetState.Content -> {
                // isClickable decides whether the chip gets a click handler at all.
                CashbackBannerIcon(
                    titleText = animateState.text,
                    colors = animateState.colors,
                    modifier = Modifier,
                    enabled = animateState.isClickable,
                    onClick = { onAction(CashbackBannerWidgetEvent.OnBannerClick) }
                )
            }
            is CashbackBannerWidgetState.Loading -> {
                CashbackBannerPlaceholder(
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * The chip takes its fill from accentColorRes and uses contentColorRes for both the label
 * container and the disabled container. With enabled false, onClick is replaced by null, so the
 * chip has no click handler.
 */
@Composable
private fun CashbackBannerIcon(
    titleText: String,
    colors: CashbackBannerColors,
    modifier: Modifier,
    enabled: Boolean = false,
    onClick: () -> Unit
) {
    // The test tag is appended to the caller's modifier, so UI tests can find the chip as
    // "cashback_banner_tag" whichever entry point drew it.
    ClickableChipsItem(
        icon = ViennaChipsItemIcon(
            iconId = ViennaIconIds.vienna_icon_shines_filled,
        ),
        containerText = ChipsTextContainer(
            title = AnnotatedString(titleText)
        ),
        modifier = modifier.testTag("cashback_banner_tag"),
        dimensions = ChipsItemDefaults.defaultDimensions(typographyStyle = TypographyStyle.B3_REGULAR),
        colors = ComposeColorScheme.buildColorScheme(
            containerColor = colorResource(id = colors.accentColorRes),
            labelContainerColor = colorResource(id = colors.contentColorRes),
            disabledContainerColor = colorResource(id = colors.contentColorRes),
        ),
        onClick = if (enabled) onClick else null
    )
}

/**
 * A fixed 196 by 40 dp rounded block stands in for the chip while data loads.
 */
@Composable
private fun CashbackBannerPlaceholder(modifier: Modifier) {
    // The skeleton brush animates between two nearly equal alphas of the base skeleton colour,
    // 0.23 and 0.25, which gives a faint shimmer.
    val colors = SkeletonStyles.rememberSkeletonTransition(
        SkeletonStyles.createSkeletonStyle(
            ColorTokens.skeletonBase.copy(alpha = 0.23f),
            ColorTokens.skeletonBase.copy(alpha = 0.25f),
        )
    )

    // The animated skeleton is painted behind the clipped placeholder shape
    Box(
        modifier = modifier
            .size(196.dp, 40.dp)
            .clip(RoundedCornerShape(16.dp))
            .drawBehind { drawRect(colors) }
    )
}

/**
 * Connects the widget to the view model: the current LiveData value is drawn, and every event goes
 * to viewModel.perform.
 */
@Composable
fun CashbackBannerBound(viewModel: CashbackBannerViewModel, modifier: Modifier) {
    // Reading .value inside composition subscribes to the state, so each new emission recomposes
    // the banner.
    val value = CommonFactories.rememberLiveDataStateOf(viewModel.state(), LambdaSelector.initialState).value
    CashbackBannerWidget(state = value, onAction = viewModel::perform)
}

/**
 * Unlike CashbackBannerWidget, this entry point takes no callback. The chip stays non-interactive
 * because enabled keeps its default of false.
 */
@Composable
fun CashbackBannerAnimated(state: CashbackBannerState, modifier: Modifier) {
    AnimatedContent(
        targetState = state,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "CashbackBannerV3AnimatedContent",
    ) { animatedState ->
        when (animatedState) {
            is CashbackBannerState.Content -> {
                // The empty onClick is never attached, since enabled is false and the chip
                // receives null instead.
                CashbackBannerIcon(
                    titleText = animatedState.text,
                    colors = animatedState.colors,
                    modifier = Modifier,
                    onClick = {}
                )
            }
            // Loading is matched by equality, not with is, so CashbackBannerState.Loading is a
            // single object.
            CashbackBannerState.Loading -> CashbackBannerPlaceholder(modifier = Modifier)
        }
    }
}
