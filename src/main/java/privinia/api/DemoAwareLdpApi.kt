/*
 * Chooses between a mocked and a real ldp api for loan recalculation, checking demo mode on every
 * call.
 */
package privinia.api

import app.autotest.MockInterceptor
import java.math.BigDecimal
import ru.telvoro.core.model.DemoMode
import ru.telvoro.privinia.NetworkActions
import ru.telvoro.privinia.data.network.api.LdpApi

class DemoAwareLdpApi(
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions,
): LdpApi {
    /**
     * Both apis are built once at construction, and the mock wraps this same ldpApi instance, so
     * demo calls also end in it.
     */
    private val ldpApi = networkActions.getLdpApi()
    private val mockLdpApi = MockLdpApi(autoTestMocker, ldpApi)

    override suspend fun recalculateLoan(
        loanAmount: BigDecimal,
        loanTerm: Int,
        multiplier: BigDecimal,
        code: String,
        validateAll: BigDecimal
    ) =
        if (demoMode.isEnabled()){
            // Arguments pass through unchanged and in the same order to whichever api is chosen.
            mockLdpApi.recalculateLoan(loanAmount, loanTerm, multiplier, code, validateAll)
        } else {
            ldpApi.recalculateLoan(loanAmount, loanTerm, multiplier, code, validateAll)
        }
}
