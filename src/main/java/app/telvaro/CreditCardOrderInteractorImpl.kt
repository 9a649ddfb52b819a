/*
 * Places a credit card order. The mapper turns the card and the delivery point into the input that
 * placeOrder takes.
 */
package app.telvaro

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.rennono.domain.interactor.CreditCardOrderInteractor
import ru.telvoro.rennono.domain.mapper.CreditCardOrderMapper
import ru.telvoro.rennono.domain.repo.RennoNoRepository

class CreditCardOrderInteractorImpl(val repository: RennoNoRepository, val creditCardOrderMapper: CreditCardOrderMapper) : CreditCardOrderInteractor {

    /**
     * Returns whatever repository.placeOrder returns, and any failure there reaches the caller.
     */
    override suspend fun orderCreditCard(card: Card, point: CardDeliveryPoint) =
        repository.placeOrder(creditCardOrderMapper.map(card, point))
}
