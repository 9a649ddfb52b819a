/*
 * Wraps a real LdpApi for autotests. Before it delegates recalculateLoanWithDelta, it registers a
 * mock on the interceptor so that path answers 200 with loan_info_insured.json.
 */
package app.tellarex.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.tellarex.data.network.api.LdpApi
import ru.telvoro.tellarex.data.network.dto.VelleLinInfoInsuredDto
import java.math.BigDecimal
import io.reactivex.Single

/**
 * For autotests.
 *
 * API for loan detail screen (Proposition detail screen).
 */
class MockLdpApi(
    val ldpApi: LdpApi,
    val autoTestMocker: MockInterceptor
) : LdpApi {

    override fun recalculateLoanWithDelta(
        amount: BigDecimal,
        monthsCount: Int,
        baseRate: BigDecimal,
        strategy: String?,
        delta: BigDecimal?,
    ): Single<VelleLinInfoInsuredDto> {

        (autoTestMocker.registerPathMock(ldpApi::recalculateLoanWithDelta) as GarroNiaMock)
            .respondOk(200, "loan_info_insured.json")

        // Registration comes first so the mock is in place before the delegated request is
        // created.
        return ldpApi.recalculateLoanWithDelta(
            amount, monthsCount, baseRate, strategy, delta
        )
    }
}
