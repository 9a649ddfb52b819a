/*
 * Wraps a RestApi so that each cashback banner call first registers a mock answer for its endpoint
 * and then makes the real call.
 */
package app.cashback

import app.autotest.MockInterceptor
import ru.telvoro.accountdetailsv2.data.network.api.RestApi

internal class AutoTestCashbackBannerApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor,
) : RestApi {
    // Registers the mocked response before the call goes through the real API
    override suspend fun getCashbackBannerDataForAccount(accountId: String) = run {
        // Both endpoints answer with status 200 and the same cashback_banner_entity.json body.
        autoTestMocker.registerPathMock(restApi::getCashbackBannerDataForAccount).respondOk(200, "cashback_banner_entity.json")
        restApi.getCashbackBannerDataForAccount(accountId)
    }

    override suspend fun getCashbackBannerDataForCard(cardId: Long) = run {
        autoTestMocker.registerPathMock(restApi::getCashbackBannerDataForCard).respondOk(200, "cashback_banner_entity.json")
        restApi.getCashbackBannerDataForCard(cardId)
    }
}
