/*
 * Implements CardPinRepository by forwarding each call to EcomApi.
 */
package cardpin

import ru.telvoro.cardpinv2.data.network.api.ecom.EcomApi
import ru.telvoro.cardpinv2.domain.entity.CardPinEntity
import ru.telvoro.cardpinv2.domain.repo.CardPinRepository

class EcomCardPinRepository(
    private val ecomApi: EcomApi
) : CardPinRepository {

    override suspend fun savePin(ecomCardId: Long) {
        ecomApi.checkPinChangeAvailable(ecomCardId)
    }

    /**
     * Wraps card id and pin into one CardPinEntity and returns whatever setCardPinV3 returns.
     */
    override suspend fun saveRepeatedPin(
        ecomCardId: Long,
        pin: String
    ) = ecomApi.setCardPinV3(CardPinEntity(ecomCardId, pin))
}
