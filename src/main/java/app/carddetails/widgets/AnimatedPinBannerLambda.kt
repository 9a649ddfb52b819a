/*
 * Draws the set-PIN banner as a tappable horizontal card in accent colours, with a title string, a
 * change-PIN icon and the chevron from navBarContentLambda in its trailing slot;
 * SetPinBannerWidget shows it inside an animated visibility block.
 */
package app.carddetails.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import app.carddetails7.CardDetailsStrings
import card.size.DefaultHorizontalCardSizes
import card.size.ViennaHorizontalCard
import app.resources8.ViennaIconIds
import theme.ColorTokens

@Composable
fun AnimatedPinBannerContent(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The test tag is added after the caller's modifier chain, and onClick goes straight to the
    // card, so tapping anywhere on it fires the caller's handler.
    ViennaHorizontalCard(
        title = stringResource(CardDetailsStrings.card_details_v2_widget_set_pin_banner_title),
        icon = ViennaIconIds.vienna_icon_card_change_pin,
        trailingContent = navBarContentLambda,
        modifier = modifier
            .testTag("set_pin_banner"),
        onClick = onClick,
        sizes = DefaultHorizontalCardSizes.createDefaultCardSize(),
        colors = DefaultHorizontalCardSizes.createColors(
            containerColor = ColorTokens.containerAccent,
            contentColor = ColorTokens.contentOnAccent,
            iconColor = ColorTokens.contentOnAccent
        )
    )
}
