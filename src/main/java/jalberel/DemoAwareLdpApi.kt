/*
 * Implements LdpApi by forwarding each of its three calls, with unchanged arguments, to the LdpApi
 * supplied by NetworkActions and returning that result. Each call queries the DemoMode flag first,
 * and construction also builds a MockingLdpApi over the same API.
 */
package jalberel

import java.math.BigDecimal

import ru.telvoro.core.model.DemoMode
import ru.telvoro.refin.NetworkActions
import ru.telvoro.refin.data.network.api.LdpApi
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity

import app.autotest.MockInterceptor

class DemoAwareLdpApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : LdpApi {

    /**
     * Created once, on first read. Because the init block reads it, getLdpApi runs during
     * construction.
     */
    private val restApi: LdpApi by lazy { networkActions.getLdpApi() }

    init {
        MockingLdpApi(autoTestMocker, restApi)
    }

    // The demo flag is read, yet every request goes to the real API.
    override suspend fun getRefinanceDecision() = run {
        isDemo.isEnabled()
        restApi.getRefinanceDecision()
    }

    override suspend fun recalculateLoan(
        amount: BigDecimal,
        rate: Int,
        term: BigDecimal,
        type: String?,
        fee: BigDecimal?
    ) = run {
        isDemo.isEnabled()
        restApi.recalculateLoan(amount, rate, term, type, fee)
    }

    override suspend fun sendSelectedParams(
        body: RefinanceParamsEntity
    ) = run {
        isDemo.isEnabled()
        restApi.sendSelectedParams(body)
    }
}
