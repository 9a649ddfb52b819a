/*
 * Turns a card id into a cards-list event on the view model, so one function object can act as
 * either a select or a delete handler.
 */
package app.amountinput2

import app.cards.newcard.CardsListViewModel
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.presentation.model.cardslist.CardsListEvent

class ActionCallback(
    private val viewModel: CardsListViewModel,
    private val kind: Int,
) : (CardEntity.CardId) -> Unit {
    override fun invoke(cardId: CardEntity.CardId) {
        // Only kind 0 selects; any other value deletes the card.
        when (kind) {
            0 -> viewModel.handleEvent(CardsListEvent.CardSelected(cardId))
            else -> viewModel.handleEvent(CardsListEvent.DeleteCard(cardId))
        }
    }
}
