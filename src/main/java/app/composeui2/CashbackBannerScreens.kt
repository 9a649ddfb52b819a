/*
 * Renders the cashback banner as a horizontal card or, when a subscription promo is present, as a
 * callout with close and snooze actions. A fade animates between these and a skeleton while
 * loading. CashbackBannerScreen reads state from a CashbackBannerViewModel and passes it to
 * CashbackBannerWidgetContent. That composable maps each callback to a CashbackBannerWidgetEvent
 * for viewModel.perform. CashbackBannerSubscriptionContent chooses between the callout and the
 * card.
 */
package app.composeui2

import accountdetails.cashback.SubscriptionPromoModel
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.accountclose.events.CashbackBannerViewModel
import app.common.util.CommonFactories
import app.compose.widgets.SuggestionCallout
import app.resources8.ViennaIconIds
import app.ui.resources.colorResource
import theme.ColorTokens
import bannercolors.CashbackBannerColors
import card.size.DefaultHorizontalCardSizes
import card.size.DefaultHorizontalCardStyle
import card.size.ViennaHorizontalCard
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetEvent
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles

/**
 * Converts the three user gestures into events. The banner click becomes OnBannerClick. Closing
 * and snoozing the promo become OnPromoHiddenForever and OnPromoHiddenButCanShowAgain, both
 * carrying the state's clientSubscriptionId.
 */
@Composable
fun CashbackBannerWidgetContent(
    state: CashbackBannerWidgetState,
    modifier: Modifier,
    onAction: (CashbackBannerWidgetEvent) -> Unit
) {
    // The caller's modifier goes to each animated child rather than to AnimatedContent itself, so
    // the content and the skeleton receive the same layout constraints.
    AnimatedContent(
        targetState = state,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = ""
    ) { s ->
        when (s) {
            is CashbackBannerWidgetState.Content -> {
                // The lambdas capture s, the state being shown, so a click during a fade reports
                // the subscription id of the frame the user actually saw.
                CashbackBannerSubscriptionContent(
                    modifier = modifier,
                    text = s.text,
                    colors = s.colors,
                    promo = s.subscriptionPromoModel,
                    enabled = s.isClickable,
                    onClick = { onAction(CashbackBannerWidgetEvent.OnBannerClick) },
                    onSecondary = { onAction(CashbackBannerWidgetEvent.OnPromoHiddenForever(s.clientSubscriptionId)) },
                    onTertiary = { onAction(CashbackBannerWidgetEvent.OnPromoHiddenButCanShowAgain(s.clientSubscriptionId)) }
                )
            }
            is CashbackBannerWidgetState.Loading -> {
                CashbackBannerLoadingContent(modifier = modifier)
            }
        }
    }
}

/**
 * The card's icon takes the accent colour, while its text and trailing icon take the content
 * colour. With enabled false, onClick becomes null, which removes the click handler.
 */
@Composable
fun CashbackBannerIconContent(
    modifier: Modifier,
    titleText: String,
    colors: CashbackBannerColors,
    enabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    ViennaHorizontalCard(
        text = titleText,
        iconRes = ViennaIconIds.vienna_icon_shines,
        trailingContent = {},
        modifier = modifier
            .testTag("cashback_banner_tag"),
        onClick = if (enabled) onClick else null,
        style = DefaultHorizontalCardStyle(
            cardIconTint = colorResource(id = colors.accentColorRes),
            cardTextColor = colorResource(id = colors.contentColorRes),
            trailingIconTint = colorResource(id = colors.contentColorRes)
        ),
        size = DefaultHorizontalCardSizes()
    )
}

/**
 * A non-null promo selects the callout and a null promo selects the plain card. The text parameter
 * is the headline in both cases.
 */
@Composable
fun CashbackBannerSubscriptionContent(
    modifier: Modifier,
    text: String,
    colors: CashbackBannerColors,
    promo: SubscriptionPromoModel?,
    enabled: Boolean,
    onClick: () -> Unit,
    onSecondary: () -> Unit,
    onTertiary: () -> Unit
) {
    if (promo != null) {
        // Only the main click depends on enabled. The close and snooze actions are passed through
        // unconditionally, so the user can always dismiss the promo.
        SuggestionCallout(
            headText = text,
            bodyText = promo.text,
            headIconRes = ViennaIconIds.vienna_icon_shines,
            tertiaryButtonIconRes = ViennaIconIds.vienna_icon_clear_white_16,
            headIconTint = Color.White,
            headIconBackgroundColor = ColorTokens.calloutIconBackground,
            backgroundColor = ColorTokens.calloutBackground,
            modifier = modifier
                .testTag("cashback_with_subscription_banner_tag"),
            onClicked = if (enabled) onClick else null,
            onClosed = onSecondary,
            onSnoozed = onTertiary
        )
    } else {
        // Without a promo, the colors from state style the card, and onSecondary and onTertiary go
        // unused.
        CashbackBannerIconContent(
            modifier = modifier,
            titleText = text,
            colors = colors,
            enabled = enabled,
            onClick = onClick
        )
    }
}

@Composable
fun CashbackBannerLoadingContent(modifier: Modifier) {
    Box(modifier = modifier) {
        // A single skeleton item built from empty padding, the sizes 64.dp and 20.dp, and the
        // default skeleton style.
        SkeletonItem(
            data = SkeletonSingleModel(
                PaddingValues(),
                null,
                64.dp,
                20.dp,
                SkeletonStyles.createSkeletonStyle(),
                false,
                false
            )
        )
    }
}

@Composable
fun CashbackBannerScreen(viewModel: CashbackBannerViewModel, modifier: Modifier) {
    // The state comes from the view model's LiveData with no initial value supplied here.
    val state = CommonFactories.rememberLiveDataState(liveData = viewModel.state()).value
    // If nothing has been emitted yet and the value is null, requireNotNull throws
    // IllegalArgumentException instead of drawing an empty banner.
    requireNotNull(state).let {
        CashbackBannerWidgetContent(
            state = it,
            modifier = modifier,
            onAction = viewModel::perform
        )
    }
}
