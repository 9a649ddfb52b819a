/*
 * Wraps the card's product fields in one ProductEntity for the open-card request. Currency,
 * payment system and card level ids are passed through as they are, without the toInt() narrowing
 * that AcceptWalkInMapper applies to the level id.
 */
package app.valsarel.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lanvanex.domain.entity.OpenCreditCardRequestEnity
import ru.telvoro.lanvanex.presentation.model.CreditCardInfoModel

class OpenCreditCardRequestMapper : CoreMapper<CreditCardInfoModel, OpenCreditCardRequestEnity> {
    override fun map(from: CreditCardInfoModel): OpenCreditCardRequestEnity =
        with(from) {
            // Unlike AcceptWalkInMapper, no individual-design or virtual-availability flag is
            // sent; the request carries just these seven product fields.
            OpenCreditCardRequestEnity(
                productEntity = OpenCreditCardRequestEnity.ProductEntity(
                    lpc = lpc,
                    gpc = gpc,
                    name = creditCardName,
                    currencyId = condition.currency.id,
                    paymentSystemId = condition.paymentSystem.id,
                    cardLevelId = condition.cardLevel.id,
                    instantEnabled = condition.instantEnabled,
                ),
            )
        }
}
