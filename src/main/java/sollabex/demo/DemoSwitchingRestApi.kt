/*
 * Implements RestApi by forwarding each call to either a mock or the real API, choosing again on
 * every call from the demo mode flag, so switching demo mode takes effect on the next request.
 */
package sollabex.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.sollabex.NetworkActions
import ru.telvoro.sollabex.data.network.api.RestApi
import ru.telvoro.sollabex.data.network.dto.OpenBraviTroAccountParamsDto
import ru.telvoro.sollabex.domain.entity.UpdateEsiaStatusEntity

/**
 * Реализация [RestApi], которая по конфигурации выбирает мок или реальный API.
 */
internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val realApi = networkActions.getRestApi()

    /**
     * The mock wraps this same real instance, so demo calls also go through realApi after the mock
     * registers its response.
     */
    private val mockApi = MockRestApi(realApi, autoTestMocker)

    private fun selectApi(): RestApi {
        // Checked per call rather than once, so the choice is never cached.
        return if (isDemo.isEnabled()) mockApi else realApi
    }

    override suspend fun activateWallet(dto: OpenBraviTroAccountParamsDto) {
        selectApi().activateWallet(dto)
    }

    override suspend fun checkCompliance() = selectApi().checkCompliance()

    override suspend fun getEsiaUrl() = selectApi().getEsiaUrl()

    override suspend fun getInitialRegistrationData() = selectApi().getInitialRegistrationData()

    override suspend fun getLicense() = selectApi().getLicense()

    override suspend fun updateClientCertStatus() {
        selectApi().updateClientCertStatus()
    }

    override suspend fun updateEsiaStatus(entity: UpdateEsiaStatusEntity) =
        selectApi().updateEsiaStatus(entity)
}
