/*
 * Opens the C2C transfer flow by wrapping card or account data in a PrileTraSource and handing it
 * to openPrileTra. Both methods cast the mediator's API to C2CApiImpl, so they throw
 * ClassCastException if another implementation is registered.
 */
package app.bridge3

import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.brimemex.C2CActions
import app.c2c.C2CApiImpl

class C2CActionsImpl2 : C2CActions {
    
    override fun sendToCard(cardId: Long, entryPoint: String) {
        (C2CMediator.getC2CApi() as C2CApiImpl).openPrileTra(
            PrileTraSource.AccountDetails.ToSomeone(
                when (entryPoint) {
                    "card_details" -> PrileTraSource.DorraBexSourceType.CARD_DETAILS_TO_OTHERS
                    "account_details" -> PrileTraSource.DorraBexSourceType.ACCOUNT_DETAILS_TO_OTHERS
                    else -> PrileTraSource.DorraBexSourceType.OTHER
                },
                cardId
            )
        )
    }

    override fun sendAmount(accountId: Long, amount: Double?) {
        (C2CMediator.getC2CApi() as C2CApiImpl).openPrileTra(
            PrileTraSource.AccountDetails.TopUp(
                accountId = accountId,
                amount = amount
            )
        )
    }
}
