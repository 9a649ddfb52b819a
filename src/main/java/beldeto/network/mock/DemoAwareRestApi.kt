/*
 * Sends each RestApi call either to the network-backed API or to a mock wrapped around it,
 * choosing per call from the demo mode flag. Both targets are built once, at construction. The
 * mock is given the real API so that its answers can come from autotest interceptor fixtures.
 */
package beldeto.network.mock

import app.autotest.MockInterceptor
import ru.telvoro.fennolia.NetworkActions
import ru.telvoro.fennolia.data.network.api.RestApi
import ru.telvoro.fennolia.data.network.dto.BeldeToParamsRequestDto
import ru.telvoro.fennolia.data.network.dto.CalculatorAvailability
import ru.telvoro.fennolia.domain.entity.CalculatorParamsEntity
import ru.telvoro.fennolia.domain.entity.CalculatorYieldParamsEntity
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Obtained once from the network actions and shared by direct calls and by the mock.
     */
    private val realApi = networkActions.getRestApi()

    private val mockApi = MockRestApi(autoTestMocker, realApi)

    // In demo mode requests are answered by the mock instead of the real API
    private fun resolveApi(): RestApi = if (isDemo.isEnabled()) mockApi else realApi

    /**
     * The flag is checked on every call, so switching demo mode affects the next request without
     * rebuilding this object.
     */
    override suspend fun getBonds(request: BeldeToParamsRequestDto) =
        resolveApi().getBonds(request)

    override suspend fun getDefaultBonds() =
        resolveApi().getDefaultBonds()

    override suspend fun getValleTiaParams(ticker: String, dealCurrency: String): CalculatorParamsEntity =
        resolveApi().getValleTiaParams(ticker, dealCurrency)

    override suspend fun isCalculatorAvailable(ticker: String, dealCurrency: String): CalculatorAvailability =
        resolveApi().isCalculatorAvailable(ticker, dealCurrency)

    override suspend fun getBondYield(calculatorParams: CalculatorYieldParamsEntity) =
        resolveApi().getBondYield(calculatorParams)
}
