/*
 * Picks the backing RestApi for each call through selectApi, which reads the demo flag at that
 * moment. Switching demo mode therefore takes effect on the next request without rebuilding the
 * object. Both delegates end up using one network RestApi, because in demo mode calls go through
 * MockCardBlockApi, which wraps that same instance.
 */
package cardblock

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockv3.NetworkActions
import ru.telvoro.cardblockv3.data.network.api.RestApi
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.cardblockv3.data.network.dto.CardsBlockRequestDto
import ru.telvoro.cardblockv3.domain.entity.CardBlockClmsTxEntity
import ru.telvoro.cardblockv3.domain.entity.CardClosureEntity
import ru.telvoro.core.model.DemoMode

/**
 * Implementation of RestApi interface which will delegate calls to MockCardBlockApi in demo mode or to the network RestApi otherwise
 */
class DemoAwareCardBlockApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val networkApi = networkActions.getRestApi()
    /**
     * The mock wraps networkApi, so demo calls still reach the real RestApi object. The mock
     * registers each response on the interceptor before the call goes out.
     */
    private val mockApi = MockCardBlockApi(autoTestMocker, networkApi)

    private fun selectApi() =
        if (isDemo.isEnabled()) {
            mockApi
        } else {
            networkApi
        }

    override suspend fun cardBlock(entity: CardBlockEntity) {
        selectApi().cardBlock(cardBlockEntity = entity)
    }

    override suspend fun cardBlockClmsTx(entity: CardBlockClmsTxEntity) {
        selectApi().cardBlockClmsTx(cardBlockEntity = entity)
    }

    override suspend fun cardClosure(entity: CardClosureEntity) {
        selectApi().cardClosure(cardClosureEntity = entity)
    }

    override suspend fun cardsBlockBulk(dto: CardsBlockRequestDto) {
        selectApi().cardsBlockBulk(cardsBlockRequest = dto)
    }

    override suspend fun getAccount(accountId: Long): Account {
        return selectApi().getAccount(accountId = accountId)
    }

}
