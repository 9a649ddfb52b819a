/*
 * Returns canned JSON for RestApi calls: each method registers a 200 mock for its API path, then
 * calls the real method through restApi.
 */
package app.pelridor.network

import app.autotest.MockInterceptor
import java.util.Locale
import ru.telvoro.pelridor.data.network.api.RestApi

class MockedNoticesApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * For example, type "Coupon" maps to the asset pelridor_offers_count_coupon.json; Locale.ROOT
     * keeps the lowercasing independent of the device language.
     */
    override suspend fun getOffersCountByType(type: String) =
        autoTestMocker.registerPathMock(restApi::getOffersCountByType).respondOk(
            statusCode = 200,
            jsonAssetName = "pelridor_offers_count_${type.lowercase(Locale.ROOT)}.json",
        ).run { restApi.getOffersCountByType(type) }

    override suspend fun getDiscountCount() =
        autoTestMocker.registerPathMock(restApi::getDiscountCount).respondOk(
            statusCode = 200,
            jsonAssetName = "pelridor_offers_count.json"
        ).run { restApi.getDiscountCount() }
}
