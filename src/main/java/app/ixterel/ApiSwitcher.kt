/*
 * Implements RestApi as a router. Each call asks resolveApi, which reads DemoMode at call time,
 * and forwards to either the network API or a MockRestApi that wraps that same network API. Both
 * targets are built once in the constructor, so the demo flag can change between calls without
 * rebuilding anything.
 */
package app.ixterel

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.melrinex.NetworkActions
import ru.telvoro.melrinex.data.network.api.RestApi
import ru.telvoro.melrinex.data.network.dto.CashbackAccountRequest
import ru.telvoro.melrinex.data.network.dto.CashbackCardRequest
import ru.telvoro.melrinex.data.network.dto.MilesCardRequest
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesRequestEntity

class ApiSwitcher(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val networkApi: RestApi = networkActions.getApi()
    /**
     * mockApi wraps networkApi. In demo mode, requests still go through the same network client
     * after the mock interceptor has been given canned responses.
     */
    private val mockApi: MockRestApi = MockRestApi(networkApi, autoTestMocker)

    // In demo mode all calls go through the mocked API
    private fun resolveApi(): RestApi = if (isDemo.isEnabled()) mockApi else networkApi

    // The account is always requested with the CASHBACK type
    override suspend fun getAccount(accountId: Long, inclusions: String) =
        resolveApi().getAccount(accountId, "CASHBACK")

    /**
     * The remaining methods pass their arguments through unchanged. Only getAccount replaces one.
     */
    override suspend fun getCashbackAdvantages(entity: CashbackAdvantagesRequestEntity) = resolveApi().getCashbackAdvantages(entity)

    override suspend fun getCashbackForAccount(accountNumber: CashbackAccountRequest) = resolveApi().getCashbackForAccount(accountNumber)

    override suspend fun getCashbackForCard(request: CashbackCardRequest) = resolveApi().getCashbackForCard(request)

    override suspend fun getCategoryOffers() = resolveApi().getCategoryOffers()

    override suspend fun getLogosList() = resolveApi().getLogosList()

    override suspend fun getMilesInfo(request: MilesCardRequest) = resolveApi().getMilesInfo(request)

    override suspend fun getOffer(offerId: String) = resolveApi().getOffer(offerId)

    override suspend fun getRecommendedOffers() = resolveApi().getRecommendedOffers()
}
