/*
 * Decorates a RestApi so that each call first registers a 200 response from a fixture file with
 * the interceptor, keyed by a reference to the matching wrapped method, and then delegates with
 * unchanged arguments.
 */
package app.cashback.network

import app.autotest.MockInterceptor
import ru.telvoro.quabebex.data.network.api.RestApi

/**
 * Мокирующий декоратор [RestApi].
 * Перед каждым запросом к [restApi] регистрирует через [autoTestMocker]
 * ответ-заглушку из соответствующей фикстуры.
 */
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getCategories() = run {
        autoTestMocker.registerPathMock(restApi::getCategories)
            .respondOk(200, "quabebex_categories.json")

        restApi.getCategories()
    }

    /**
     * The stub does not depend on offerId, so every id gets the same offer fixture.
     */
    override suspend fun getCashbackOffer(offerId: String) = run {
        autoTestMocker.registerPathMock(restApi::getCashbackOffer)
            .respondOk(200, "quabebex_offer.json")

        restApi.getCashbackOffer(offerId)
    }

}
