/*
 * Draws up to two stacked expandable horizontal cards inside a padded ViennaHorizontalCards
 * container: the top card has a settings icon and the bottom card an info icon. A card is drawn
 * only when its text is non-null, so if both texts are null the container is empty. The
 * shouldColorCard flag switches both cards' container colors from fixed theme tokens to the
 * skeleton transition color, and switches their shimmer color to contentStatic. Clicks go straight
 * to the caller's lambdas.
 */
package app.benefit.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import card.size.DefaultHorizontalCardStyle
import card.size.ExpandableHorizontalCard
import app.resources8.ViennaIconIds
import ui.horizontalcards.DefaultViennaHorizontalCardsSize
import ui.horizontalcards.ViennaHorizontalCards
import vienna.skeleton.getSkeletonTransition

@Composable
fun viennaHorizontalCards(
    topCardText: String?,
    bottomCardText: String?,
    shouldColorCard: Boolean,
    modifier: Modifier,
    onTopCardClick: () -> Unit,
    onBottomCardClick: () -> Unit,
) {
    // This value is read once per composition. When shouldColorCard is true, both cards take this
    // same value, so their colors stay in step.
    val skeletonColor = getSkeletonTransition()

    val topCardColor = if (shouldColorCard) skeletonColor.value else ColorTokens.cardBackground
    val bottomCardColor = if (shouldColorCard) skeletonColor.value else ColorTokens.cardBackgroundSecondary
    // Despite its name, this value sets the shimmer color of both cards, not only the top one.
    val topTextColor = if (shouldColorCard) ColorTokens.contentStatic else ColorTokens.contentPrimary

    ViennaHorizontalCards(
        size = DefaultViennaHorizontalCardsSize(
            outerPadding = PaddingValues(
                horizontal = 8.dp,
                vertical = 16.dp,
            ),
            padding = 8.dp,
        ),
        modifier = modifier,
    ) {

        if (topCardText != null) {
            ExpandableHorizontalCard(
                title = topCardText,
                icon = ViennaIconIds.vienna_icon_settings,
                iconContentDescription = leftIconContent,
                onClick = onTopCardClick,
                style = DefaultHorizontalCardStyle(
                    containerColor = topCardColor,
                    contentColor = ColorTokens.contentPrimary,
                    shimmerColor = topTextColor,
                ),
            )
        }

        if (bottomCardText != null) {
            ExpandableHorizontalCard(
                title = bottomCardText,
                icon = ViennaIconIds.vienna_icon_info_ring,
                iconContentDescription = rightIconContent,
                onClick = onBottomCardClick,
                style = DefaultHorizontalCardStyle(
                    containerColor = bottomCardColor,
                    contentColor = ColorTokens.contentPrimary,
                    shimmerColor = topTextColor,
                ),
            )
        }
    }
}

/**
 * These empty composables are passed as the cards' icon content-description slots, so nothing
 * extra is drawn there.
 */
private val leftIconContent: @Composable () -> Unit = {}
private val rightIconContent: @Composable () -> Unit = {}
