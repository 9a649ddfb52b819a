/*
 * Wraps an EcomApi so that each call first registers a mock for that method's path with
 * autoTestMocker and then delegates to the wrapped API. The registration comes first so it is in
 * place when the wrapped call runs.
 */
package app.cardpin.ecom

import app.autotest.MockInterceptor
import ru.telvoro.cardpinv2.data.network.api.ecom.EcomApi
import ru.telvoro.cardpinv2.domain.entity.CardPinEntity
import ru.telvoro.core.network.interceptor.test.mock.Mock

class MockingEcomApi(private val ecomApi: EcomApi, private val autoTestMocker: MockInterceptor) :
    EcomApi {

    override suspend fun checkPinChangeAvailable(cardId: Long) {
        // This mock sets only a status and no response body file.
        autoTestMocker.registerPathMock(ecomApi::checkPinChangeAvailable).respondWithStatus()
        return ecomApi.checkPinChangeAvailable(cardId)
    }

    override suspend fun setCardPinV3(setCardPinEntity: CardPinEntity) = run {
        autoTestMocker.registerPathMock(ecomApi::setCardPinV3).respondOk(403, SET_CARD_PIN_AO_RESPONSE)
            .respondError(200, SET_CARD_PIN_RESPONSE)
        ecomApi.setCardPinV3(setCardPinEntity)
    }

    /**
     * Names of the JSON response files passed to the mocker.
     */
    private companion object {
        private const val SET_CARD_PIN_RESPONSE: String = "set_card_pin.json"
        private const val SET_CARD_PIN_AO_RESPONSE: String = "set_card_pin_ao.json"
    }
}
