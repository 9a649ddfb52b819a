/*
 * A card is favourite only when flagged and its id isn't -1.
 */
package mainv2.presentation.currentaccounts

import ru.telvoro.businessmodel.card.Card

class FavoriteCardChecker {
    fun isFavoriteCard(card: Card): Boolean {
        return card.favorite && card.id != -1L
    }
}
