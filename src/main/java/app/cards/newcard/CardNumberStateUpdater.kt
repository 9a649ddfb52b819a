/*
 * Function object that returns a copy of the cards state with only its card-number input state
 * replaced.
 */
package app.cards.newcard

import ru.telvoro.c2cv2.presentation.model.cards.CardsState

class CardNumberStateUpdater(
    private val cardNumberState: CardsState.CardNumberState,
) : (CardsState) -> CardsState {
    override fun invoke(state: CardsState) = state.copy(cardNumberInputState = cardNumberState)
}
