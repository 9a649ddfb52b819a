/*
 * Wraps a real LdpApi so that loan recalculation first registers a canned JSON response with the
 * autotest MockInterceptor, then calls the real api.
 */
package privinia.api

import app.api.bridge.ApiCallReference6
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.math.BigDecimal
import ru.telvoro.privinia.data.network.api.LdpApi

class MockLdpApi(
    private val autoTestMocker: MockInterceptor,
    private val ldpApi: LdpApi,
): LdpApi {

    /**
     * The mock is registered again on every call, and the cast to GarroNiaMock throws
     * ClassCastException if registerPathMock returns another type, in which case the real call
     * never runs.
     */
    override suspend fun recalculateLoan(
        loanAmount: BigDecimal,
        loanTerm: Int,
        multiplier: BigDecimal,
        code: String,
        validateAll: BigDecimal
    ) = run {
        // Registers the mocked calculation response before delegating to the real api
        val apiCall = ApiCallReference6(ldpApi, 5)
        (autoTestMocker.registerPathMock(apiCall) as GarroNiaMock)
            .respondOk(200, "privinia_calculation.json")
        // The returned value is whatever the wrapped api call yields once the mock is in place.
        ldpApi.recalculateLoan(loanAmount, loanTerm, multiplier, code, validateAll)
    }
}
