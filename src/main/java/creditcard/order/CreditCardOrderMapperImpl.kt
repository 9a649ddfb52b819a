/*
 * Builds a credit card order request from a card and the point where the card will be handed over.
 * Branch and PickUp points produce the same card part and differ only in which point field fills
 * the first order slot. A custom address is refused with NotAvailableBusinessCaseException.
 */
package creditcard.order

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.openproduct.CardDeliveryPoint
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest
import ru.telvoro.rennono.domain.exception.NotAvailableBusinessCaseException
import ru.telvoro.rennono.domain.mapper.CreditCardOrderMapper

class CreditCardOrderMapperImpl : CreditCardOrderMapper {

    /**
     * The third order field joins gpc and lpc with a hyphen, so gpc "A" and lpc "7" give "A-7".
     */
    override fun map(card: Card, point: CardDeliveryPoint): CreditCardOrderRequest {
        // This when has no else branch, so it compiles only while it covers every point kind, and
        // a new kind forces a branch here.
        return when (point) {
            is CardDeliveryPoint.Branch -> CreditCardOrderRequest(
                CreditCardOrderRequest.CardRequest(
                    card.account.cba,
                    card.paymentSystem,
                    card.product,
                    card.currency.id
                ),
                CreditCardOrderRequest.OrderRequest(
                    point.name,
                    point.id,
                    "${card.gpc}-${card.lpc}",
                    point.fullAddress,
                    point.textToDisplay
                )
            )

            is CardDeliveryPoint.PickUp -> CreditCardOrderRequest(
                CreditCardOrderRequest.CardRequest(
                    card.account.cba,
                    card.paymentSystem,
                    card.product,
                    card.currency.id
                ),
                CreditCardOrderRequest.OrderRequest(
                    point.partnerName,
                    point.id,
                    "${card.gpc}-${card.lpc}",
                    point.fullAddress,
                    point.textToDisplay
                )
            )

            is CardDeliveryPoint.CustomAddress ->
                throw NotAvailableBusinessCaseException()
        }
    }
}
