/*
 * Hands each openCard request straight on to appActions and does nothing else with the card.
 */
package app.transferdetails.routing

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.transactiondetails.AppActions
import ru.telvoro.transactiondetails.presentation.ui.navigation.Router

class CardRouter(
    val appActions: AppActions,
) : Router {

    override fun openCard(card: Card) {
        appActions.openCard(card)
    }
}
