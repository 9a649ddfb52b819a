/*
 * Chooses what fills the card area of the account details panel: a horizontal card section when
 * the account has cards, a button for adding a new card when it has none and its currency is the
 * ruble, or just a 16dp gap. The card list wraps the cards for the shared card section component
 * and turns card clicks into card ids. The add button uses one interaction source for both the
 * click and a press-scale effect.
 */
package accountdetails.ui2

import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.cardcomponent.CardSectionModel
import cardsection.showCardSection
import theme.ViennaColors
import effects.scaleOnPress
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import collections.StableList

/**
 * Cards are passed in already loaded; no ordering or filtering happens here.
 */
@Composable
internal fun showCards(
    cards: List<Card>,
    currency: Currency,
    onCardClick: (Long) -> Unit,
    onOpenNewCardClick: () -> Unit
) {
    // The branches are checked in order, so a non-empty list wins whatever the currency. An empty
    // list with a ruble currency id shows the add button, and an empty list in any other currency
    // shows only the spacer.
    when {
        cards.isNotEmpty() -> showCardList(cards, onCardClick)
        Currency.Factory.isRub(currency.id) -> showAddCardButton(onOpenNewCardClick)
        else -> Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun showCardList(
    cards: List<Card>,
    onCardClick: (Long) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // A new StableList wrapper and CardSectionModel are created on every recomposition of this
        // box.
        val cardSectionModel = CardSectionModel(StableList(cards))
        // Keyed on onCardClick, so the adapter that turns a Card into its id is reused until a
        // different callback arrives.
        val onItemClick = remember(onCardClick) { { card: Card -> onCardClick(card.id) } }
        showCardSection(
            cardSectionModel,
            onItemClick,
            startPadding = 16.dp,
            endPadding = 16.dp,
            itemSpacing = 16.dp
        )
    }
}

@Composable
private fun showAddCardButton(onClick: () -> Unit) {
    // The remembered source is shared with clickable and scaleOnPress, so presses on the button
    // feed the scale effect.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ViennaColors.backgroundPrimary)
            .padding(top = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // Passing indication = null turns off the default press indication, which leaves the
        // spring scale to 0.96 as the only press feedback. Role.Button marks the box as a button
        // for accessibility services.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(ViennaColors.backgroundSecondary)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onClick
                )
                .scaleOnPress(interactionSource, 0.96f, spring())
        ) {
            // The icon is tinted with the primary icon colour, and the padding around it sets the
            // button's size.
            Image(
                painter = painterResource(ViennaIconIds.vienna_icon_card_add_new),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 18.dp, vertical = 8.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(ViennaColors.iconPrimary)
            )
        }
    }
}
