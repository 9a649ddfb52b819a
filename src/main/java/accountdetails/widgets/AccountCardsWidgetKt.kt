/*
 * Renders the account's card strip from a widget state: nothing when gone, one skeleton
 * placeholder while loading, and a horizontally scrolling row of cards when there is content. In
 * the content case each card is drawn through CardItem inside the card theme, and an optional
 * add-card button ends the row. A card tap passes the tapped model back to the caller, while the
 * add button calls a callback that takes no arguments.
 */
package accountdetails.widgets

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cardcomponent.CardComponentModel
import app.cardcomponent.CardTheme
import app.cardcomponent.ViennaTipsMaxWidth
import theme.ColorTokens
import app.resources8.ViennaIconIds
import app.ui.vienna.modifier.scaleOnPress
import kotlinx.collections.immutable.ImmutableList
import ru.telvoro.accountdetailsv2.presentation.model.widgets.cardsWidget.AccountCardsWidgetState
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonWidth
import vienna.skeleton.createSkeletonStyle

/**
 * The caller's modifier is applied only to the loading or content row, so the gone state takes up
 * no space.
 */
@Composable
internal fun AccountCardsWidget(
    state: AccountCardsWidgetState,
    modifier: Modifier,
    onAddCardClick: () -> Unit,
    onCardClick: (CardComponentModel) -> Unit,
) {
    when (state) {
        is AccountCardsWidgetState.Gone -> Unit
        is AccountCardsWidgetState.Loading -> LoadingIndicator(modifier = modifier)
        is AccountCardsWidgetState.Content -> CardsList(
            modifier = modifier,
            list = state.cards,
            showAddCardItem = state.showAddCardItem,
            onCardClick = onCardClick,
            onAddCardClick = onAddCardClick,
        )
    }
}

/**
 * A single skeleton block in a full-width row; its 60.dp width equals the add button's 18 + 24 +
 * 18 dp.
 */
@Composable
private fun LoadingIndicator(
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        SkeletonItem(
            skeleton = SkeletonSingleModel(
                padding = PaddingValues(),
                width = SkeletonWidth(60.dp),
                height = 40,
                cornerRadius = 6,
                style = createSkeletonStyle(),
                false,
                false,
            ),
        )
    }
}

@Composable
private fun CardsList(
    modifier: Modifier,
    list: ImmutableList<CardComponentModel>,
    showAddCardItem: Boolean,
    onCardClick: (CardComponentModel) -> Unit,
    onAddCardClick: () -> Unit,
) {
    // The row has its own remembered scroll state, so cards past the screen width can be scrolled
    // into view.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
    ) {
        // With three cards and no add button, indices 0 and 1 get 16.dp end padding and index 2
        // gets 0.dp; with the add button shown, all three get 16.dp. An empty list draws no cards,
        // which leaves only the add button if it is shown.
        list.forEachIndexed { index, card ->
            // The last card gets no end spacing unless the add button follows it
            val endPadding = if (index == list.lastIndex && !showAddCardItem) {
                0.dp
            } else {
                16.dp
            }
            CardItem(
                modifier = Modifier.padding(
                    end = endPadding,
                ),
                model = card,
                onClick = onCardClick,
            )
        }
        if (showAddCardItem) {
            AddCardButton(onAddCardClick)
        }
    }
}

/**
 * Wraps one card in CardTheme and passes the click callback through, so the tapped model reaches
 * onCardClick; the background defaults to the card background token.
 */
@Composable
private fun CardItem(
    modifier: Modifier,
    model: CardComponentModel,
    onClick: (CardComponentModel) -> Unit,
    backgroundColor: Color = ColorTokens.cardBackgroundColor(),
) {
    CardTheme {
        ViennaTipsMaxWidth(
            modifier = modifier,
            model = model,
            onClick = onClick,
            backgroundColor = backgroundColor,
        )
    }
}

@Composable
private fun AddCardButton(
    onClick: () -> Unit,
) {
    // The remembered source is shared by clickable and scaleOnPress, so the press state that
    // clickable reports is what scaleOnPress receives; with indication set to null, no ripple is
    // drawn.
    val source = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(6.dp)
    // Clip comes before background so the fill follows the 6.dp rounded shape.
    Box(
        modifier = Modifier
            .clip(shape)
            .background(ColorTokens.addCardBackgroundColor())
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick,
            )
            .scaleOnPress(source, 0.96f, spring()),
    ) {
        // Padding of 18.dp across and 8.dp up and down around the 24.dp icon makes the button 60
        // by 40 dp.
        Image(
            painter = painterResource(id = ViennaIconIds.vienna_icon_card_add_new),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = 18.dp,
                    vertical = 8.dp,
                )
                .size(24.dp),
            colorFilter = ColorFilter.tint(ColorTokens.iconColor()),
        )
    }
}
