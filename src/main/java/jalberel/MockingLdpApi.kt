/*
 * Implements LdpApi for automated tests: each call registers a mock for the matching method of the
 * wrapped API through MockInterceptor and configures its response before making the real call with
 * the same arguments. The two JSON-backed calls answer with status 200 and a named file, while
 * sendSelectedParams calls respond() without arguments.
 */
package jalberel

import java.math.BigDecimal

import ru.telvoro.refin.data.network.api.LdpApi
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock

class MockingLdpApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: LdpApi
) : LdpApi {

    override suspend fun getRefinanceDecision() = run {
        (autoTestMocker.registerPathMock(restApi::getRefinanceDecision) as GarroNiaMock)
            .respondOk(200, "refin_decision_approved.json")
        restApi.getRefinanceDecision()
    }

    override suspend fun recalculateLoan(
        amount: BigDecimal,
        rate: Int,
        term: BigDecimal,
        type: String?,
        fee: BigDecimal?
    ) = run {
        // The cast to GarroNiaMock throws ClassCastException when registerPathMock returns another
        // mock type.
        val mock = autoTestMocker.registerPathMock(restApi::recalculateLoan)
        (mock as GarroNiaMock).respondOk(200, MOCK_FILE_NAMES[0])
        restApi.recalculateLoan(amount, rate, term, type, fee)
    }

    override suspend fun sendSelectedParams(
        body: RefinanceParamsEntity
    ) = run {
        autoTestMocker.registerPathMock(restApi::sendSelectedParams).respond()
        restApi.sendSelectedParams(body)
    }

    companion object {
        private val MOCK_FILE_NAMES = listOf("refin_calc_1.json", "refin_calc_2.json")
    }
}
