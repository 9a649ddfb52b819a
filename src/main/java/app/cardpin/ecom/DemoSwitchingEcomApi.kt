/*
 * Sends each EcomApi call either through a mocking wrapper or straight to the API from
 * networkActions, depending on demo mode. Both paths use the same underlying API instance. The
 * wrapper only registers mocks before it delegates.
 */
package app.cardpin.ecom

import app.autotest.MockInterceptor
import ru.telvoro.cardpinv2.NetworkActions
import ru.telvoro.cardpinv2.data.network.api.ecom.EcomApi
import ru.telvoro.cardpinv2.domain.entity.CardPinEntity
import ru.telvoro.core.model.DemoMode

class DemoSwitchingEcomApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : EcomApi {

    private val lazyEcomApi = lazy(networkActions::getEcomApi)

    private val mockingEcomApi = MockingEcomApi(lazyEcomApi.value, autoTestMocker)

    /**
     * Demo mode is read again on every call, so switching it changes where the next call goes.
     */
    override suspend fun checkPinChangeAvailable(cardId: Long) {
        if (demoMode.isEnabled()) {
            mockingEcomApi.checkPinChangeAvailable(cardId)
        } else {
            lazyEcomApi.value.checkPinChangeAvailable(cardId)
        }
    }

    override suspend fun setCardPinV3(setCardPinEntity: CardPinEntity) =
        if (demoMode.isEnabled()) {
            mockingEcomApi.setCardPinV3(setCardPinEntity)
        } else {
            lazyEcomApi.value.setCardPinV3(setCardPinEntity)
        }
}
