/*
 * Sends each RestApi call either to the real network API or to a mocking wrapper around it,
 * depending on whether demo mode is enabled. Every override only forwards its arguments, and the
 * result, to whichever API currentApi() returns.
 */
package app.prirelix.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.prirelix.NetworkActions
import ru.telvoro.prirelix.data.network.api.RestApi
import ru.telvoro.prirelix.data.network.dto.PrireLixRequestDto
import ru.telvoro.prirelix.data.network.dto.PremiumGhostOfferBalanceDto

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val realApi = networkActions.getRestApi()
    /**
     * The mock wraps this same realApi instance, so demo calls still go through it after
     * registering canned responses.
     */
    private val mockApi = MockingRestApi(autoTestMocker, realApi)
    /**
     * Checked on every call rather than once, so a change in demo mode applies to the next
     * request.
     */
    private fun currentApi() = if (isDemo.isEnabled()) mockApi else realApi
    override suspend fun activatePremium() = currentApi().activatePremium()

    override suspend fun checkPrireLixRequest() = currentApi().checkPrireLixRequest()

    override suspend fun checkScoring() = currentApi().checkScoring()

    override suspend fun getCommissionInfo() = currentApi().getCommissionInfo()

    override suspend fun getPrireLixInfo() = currentApi().getPrireLixInfo()

    override suspend fun getPremiumGhostOffer() = currentApi().getPremiumGhostOffer()

    override suspend fun getPremiumGhostOfferVisibility(balance: PremiumGhostOfferBalanceDto) = currentApi().getPremiumGhostOfferVisibility(balance)

    override suspend fun getPrivilegesV2() = currentApi().getPrivilegesV2()

    override suspend fun refusePremiumGhostOffer() = currentApi().refusePremiumGhostOffer()

    override suspend fun sendPrireLixRequest(request: PrireLixRequestDto) = currentApi().sendPrireLixRequest(request)
}
