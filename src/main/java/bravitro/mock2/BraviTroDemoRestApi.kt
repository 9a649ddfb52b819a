/*
 * Implements RestApi by forwarding each call either to the real API taken from NetworkActions or
 * to a MockBraviTroRestApi built around that same real API and the autotest MockInterceptor. The
 * choice is made per call from the DemoMode flag.
 */
package bravitro.mock2

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.zalvinix.NetworkActions
import ru.telvoro.zalvinix.data.network.api.RestApi
import ru.telvoro.zalvinix.data.network.dto.BraviTroFenviRixRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusRequestDto

class BraviTroDemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    private val realApi: RestApi = networkActions.getRestApi()
    private val demoApi: MockBraviTroRestApi =
        MockBraviTroRestApi(realApi, autoTestMocker)

    /**
     * The getter is re-evaluated on every access, so a change of demo mode takes effect on the
     * next request without recreating this object.
     */
    val activeApi: RestApi
        get() = if (isDemo.isEnabled()) demoApi else realApi

    override suspend fun getDetails() = activeApi.getDetails()

    override suspend fun getEsiaUrl() =
        activeApi.getEsiaUrl()

    override suspend fun getUnreadCount() =
        activeApi.getUnreadCount()

    override suspend fun possibilityCheck(dto: BraviTroPossibilityCheckRequestDto) =
        activeApi.possibilityCheck(dto)

    override suspend fun postStatus(dto: BraviTroPostStatusRequestDto) =
        activeApi.postStatus(dto)

    override suspend fun blockAccess(dto: BraviTroFenviRixRequestDto) =
        activeApi.blockAccess(dto)
}
