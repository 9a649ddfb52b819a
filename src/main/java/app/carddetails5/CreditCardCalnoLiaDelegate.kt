/*
 * Serves the credit-card tariff display by passing loadTariff straight to
 * CreditCardCalnoLiaActions and returning whatever that call returns.
 */
package app.carddetails5

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.di.CreditCardCalnoLiaActions
import ru.telvoro.ccdetails.domain.interactor.CreditCardTarifDisplayInteractor

class CreditCardCalnoLiaDelegate(
    private val creditCardCalnoLiaActions: CreditCardCalnoLiaActions
) : CreditCardTarifDisplayInteractor {
    override suspend fun loadTariff(card: Card) =
        creditCardCalnoLiaActions.loadTariff(card)
}
