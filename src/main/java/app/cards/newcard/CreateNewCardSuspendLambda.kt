/*
 * Creates a card id from the view model's card number with an empty expiry date, an empty CVV and
 * the trimmed localized new-card name, then confirms that card and closes the flow, in that order.
 */
package app.cards.newcard

import c2c.Strings
import ru.telvoro.c2cv2.domain.entity.CardEntity

class CreateNewCardSuspendLambda(
    private val viewModel: CardsViewModel,
) {
    suspend operator fun invoke() {
        val cardId = viewModel.newCardInteractor.createCardId(
            viewModel.cardNumber,
            CardEntity.NewCard.ExpirationDate.Empty(),
            CardEntity.NewCard.Cvv.Empty(),
            CardEntity.CardName(viewModel.resourceManager.getString(Strings.c2c_v2_new_card)).trim()
        )
        viewModel.newCardInteractor.confirmNewCard(cardId)
        viewModel.router.closeFlow()
    }
}
