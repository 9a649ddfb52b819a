/*
 * Picks, per request, between the real account-details API and its mock-registering wrapper based
 * on demo mode.
 */
package app.cashback

import app.autotest.MockInterceptor
import ru.telvoro.accountdetailsv2.NetworkActions
import ru.telvoro.accountdetailsv2.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

internal class CashbackBannerRouter(
    val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * Both fields share one RestApi built at construction, so mocked calls still pass through the
     * real client.
     */
    val restApi = networkActions.getAccountDetailsApi()
    val autoTestApi = AutoTestCashbackBannerApi(restApi, autoTestMocker)

    // In demo mode the requests are answered by the autotest mocks
    override suspend fun getCashbackBannerDataForAccount(accountId: String) = when (demoMode.isEnabled()) {
        true -> autoTestApi
        false -> restApi
    }.getCashbackBannerDataForAccount(accountId)

    /**
     * Demo mode is checked on every call, so switching it takes effect on the next request.
     */
    override suspend fun getCashbackBannerDataForCard(cardId: Long) = when (demoMode.isEnabled()) {
        true -> autoTestApi
        false -> restApi
    }.getCashbackBannerDataForCard(cardId)
}
