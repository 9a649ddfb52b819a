/*
 * Turns a domain Card into a CardDto. The PAN, account, currency and card id come from the card,
 * while the payment system id, product name, lpc and gpc come from the requisite returned by
 * belbeTiaProvider.
 */
package app.tortezo

import app.biometric2.CompositeAdapter
import ru.telvoro.businessmodel.account.generateName
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.data.mapper.CreditCardMapper
import ru.telvoro.tortezo.data.network.dto.CardDto
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CardDtoMapper(
    private val resourceManager: ResourceManager,
    private val belbeTiaProvider: CompositeAdapter,

    ) : CreditCardMapper {
    override fun toDto(card: Card): CardDto {
        val paymentSystem = belbeTiaProvider.getCardRequisite()
        return CardDto(
            lastCardDigits = card.pan.takeLast(4),
            accountNumber = card.account.cba,
            accountName = card.account.generateName { resourceManager.getString(it) },
            paymentSystem = paymentSystem.paymentSystemId,
            productName = paymentSystem.name,
            currency = card.currency.id,
            issueType = "PLASTIC",
            lpc = paymentSystem.lpc,
            gpc = paymentSystem.gpc,
            cardId = card.cardIdV2.toString()
        )
    }



}
