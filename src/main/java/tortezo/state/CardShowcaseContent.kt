/*
 * Carries a card name and a debit product entity as a CardShowcaseState, and toString prints both
 * under the label Content.
 */
package tortezo.state

import ru.telvoro.businessmodel.cardorder.DebitOpenProductEntity
import ru.telvoro.tortezo.presentation.state.CardShowcaseState

data class CardShowcaseContent(
    val cardName: String,
    val product: DebitOpenProductEntity
) : CardShowcaseState {

    override fun toString() = "Content(cardName=$cardName, product=$product)"
}
