/*
 * Turns a card-delivery model into a CreditCardOrderRequest that pairs a CardRequest built from
 * the card with an OrderRequest built from the chosen point of issue. The generic map entry point
 * casts its argument and delegates to mapToDeliveryPair. The full operation address is a localized
 * format string filled with the point's lowercased type, partner, city and address.
 */
package app.jalnofen

import carddelivery.model.CardRequest
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest
import carddelivery.model.DeliveryCreditCardModel
import carddelivery.model.OrderRequest
import java.util.Locale
import app.map.resources.CardDeliveryStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class CardDeliveryMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<Any, Any> {

    fun mapToDeliveryPair(from: DeliveryCreditCardModel): CreditCardOrderRequest {

        val card = from.card

        val cardRequest = CardRequest(card.account.cba, card.paymentSystem, card.product, card.currency.id)

        val orderRequest = OrderRequest(
            id = from.pointOfIssueModel.partner,
            orderId = from.pointOfIssueModel.id,
            clientPostAddress = "${card.gpc}-${card.lpc}",
            clientPostAddressFull = from.pointOfIssueModel.fullAddress,
            operationPostAddressFull = resourceManager.getString(CardDeliveryStrings.card_delivery_full_address).format(
                from.pointOfIssueModel.type.lowercase(Locale.getDefault()),
                from.pointOfIssueModel.partner,
                from.pointOfIssueModel.city,
                from.pointOfIssueModel.address
            )
        )

        return CreditCardOrderRequest(cardRequest, orderRequest)
    }

    override fun map(from: Any): Any {
        // Throws ClassCastException for any input that is not a DeliveryCreditCardModel.
        return mapToDeliveryPair(from as DeliveryCreditCardModel)
    }
}
