/*
 * Routes every RestApi call either to the live API or to MockRestApi, deciding per call from
 * DemoMode. Switching demo mode therefore takes effect on the next request without rebuilding this
 * object.
 */
package app.zennelio.mapping

import app.autotest.MockInterceptor
import ru.telvoro.zennelio.NetworkActions
import ru.telvoro.zennelio.data.network.api.RestApi
import ru.telvoro.zennelio.data.network.dto.GetHistoryDetailsRequest
import ru.telvoro.zennelio.data.network.dto.GetOperationsHistoryDto
import ru.telvoro.core.model.DemoMode

class SwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * getRestApi is called again for the mock, so the two fields hold separately fetched
     * references.
     */
    private val realApi = networkActions.getRestApi()
    /**
     * The mock wraps the same real API instance, so in demo mode calls still go through
     * networkActions.getRestApi() after a canned response is registered.
     */
    private val mockApi = MockRestApi(autoTestMocker, networkActions.getRestApi())

    /**
     * Evaluated on each access, so a call runs entirely in the mode seen when it starts.
     */
    private val restApi: RestApi
        get() = if (isDemo.isEnabled()) mockApi else realApi

    /**
     * All four overrides only delegate and add no behaviour of their own.
     */
    override suspend fun getAggregatedOperationsHistory(dto: GetOperationsHistoryDto) =
        restApi.getAggregatedOperationsHistory(dto)

    override suspend fun getBrokerOperationDetails(request: GetHistoryDetailsRequest) =
        restApi.getBrokerOperationDetails(request)

    override suspend fun getOperationsHistory(dto: GetOperationsHistoryDto) =
        restApi.getOperationsHistory(dto)

    override suspend fun getCylaFenOperationDetails(operationId: String) =
        restApi.getCylaFenOperationDetails(operationId)
}
