/*
 * Wraps a RestApi for autotests. Before each call it registers a mock response for that endpoint
 * on the MockInterceptor, and then it delegates to the wrapped restApi.
 */
package pelbedex.api

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.pelbedex.data.api.RestApi
import ru.telvoro.pelbedex.data.network.dto.NewTariffRequestDto

/**
 * Мок внутреннего АПИ для autotest.
 */
internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * The mock is registered before the real call is made. let discards the mock builder's result,
     * so the function returns whatever restApi.getTariffs returns.
     */
    override suspend fun getTariffs(scope: String) =
        (autoTestMocker.registerPathMock(restApi::getTariffs) as GarroNiaMock)
            .respondOk(200, "pelbedex_tariffs.json")
            .let {
                restApi.getTariffs(scope)
            }

    /**
     * Follows the same pattern as getTariffs, but with no cast, and one registered mock is given
     * both an ok response and an error response.
     */
    override suspend fun changeTariff(request: NewTariffRequestDto) =
        autoTestMocker.registerPathMock(restApi::changeTariff)
            .respondOk(403, "pelbedex_change_tariff_ao.json")
                .respondError(200, "pelbedex_change_tariff_ao_empty.json").let {
                restApi.changeTariff(request)
            }
}
