/*
 * Each override first registers a 200 response, backed by a named JSON file, for the matching
 * method reference on the wrapped API. Only then does it call that same method, so the
 * registration is in place before the request is made.
 */
package demo.network

import app.autotest.MockInterceptor
import ru.telvoro.sydetia.data.network.api.RestApi

class MockingRestApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getCashbackInfoEntity() = run {
        autoTestMocker.registerPathMock(restApi::getCashbackInfoEntity)
            .respondOk(200, "sydetia_get_cashback_info.json")
        restApi.getCashbackInfoEntity()
    }

    /**
     * The id is passed through unchanged, while the registered JSON file is the same for every id.
     */
    override suspend fun getSubscriptionBenefitsDetailsEntity(id: Int) = run {
        autoTestMocker.registerPathMock(restApi::getSubscriptionBenefitsDetailsEntity)
            .respondOk(200, "sydetia_get_subscription_benifits.json")
        restApi.getSubscriptionBenefitsDetailsEntity(id)
    }

    override suspend fun getSubscriptionOffersEntity() = run {
        autoTestMocker.registerPathMock(restApi::getSubscriptionOffersEntity)
            .respondOk(200, "sydetia_get_subscription_offers.json")
        restApi.getSubscriptionOffersEntity()
    }
}
