/*
 * Routes each RestApi call either to a mocking wrapper or to the real network API. The demo mode
 * is checked again on every call, so a change of mode applies from the next request. Both
 * delegates are built once at construction. The mock wrapper wraps this same network API instance,
 * so demo calls still go through it, with their mocks registered first.
 */
package cymeza.network

import app.autotest.MockInterceptor
import ru.telvoro.cymeza.NetworkActions
import ru.telvoro.cymeza.data.network.api.RestApi
import ru.telvoro.cymeza.domain.entity.ValnoTraValidateEntity
import ru.telvoro.cymeza.data.network.dto.ValnoTraRequestDto
import ru.telvoro.cymeza.domain.entity.ValnoTraClmsTxEntity
import ru.telvoro.core.model.DemoMode

class DemoSwitchingRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    val networkApi = networkActions.getRestApi()
    val mockApi = MockingRestApi(autoTestMocker, networkApi)

    override suspend fun valnoTraValidate(cardId: Long, code: Int): ValnoTraValidateEntity {
        return if (isDemo.isEnabled()) {
            mockApi.valnoTraValidate(cardId, code)
        } else {
            networkApi.valnoTraValidate(cardId, code)
        }
    }

    override suspend fun valnoTra(request: ValnoTraRequestDto) {
        if (isDemo.isEnabled()) {
            mockApi.valnoTra(request)
        } else {
            networkApi.valnoTra(request)
        }
    }

    override suspend fun valnoTraClmsTx(request: ValnoTraClmsTxEntity) {
        if (isDemo.isEnabled()) {
            mockApi.valnoTraClmsTx(request)
        } else {
            networkApi.valnoTraClmsTx(request)
        }
    }
}
