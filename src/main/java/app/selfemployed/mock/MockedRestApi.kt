/*
 * Answers RestApi calls from mocks. Each method first registers a path mock on autoTestMocker for
 * the matching method of the wrapped API, with body "{}", and only then calls that wrapped method,
 * so registration must come before the call.
 */
package app.selfemployed.mock

import app.autotest.MockInterceptor
import ru.telvoro.selfemployed.data.network.api.RestApi
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedRequestDto

internal class MockedRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
): RestApi {

    override suspend fun createOrder() {
        autoTestMocker.registerPathMock(restApi::createOrder)
            .respondWithStatus(body = "{}")
        restApi.createOrder()
    }

    override suspend fun createOrderBody(dto: SelfEmployedRequestDto?) {
        autoTestMocker.registerPathMock(restApi::createOrderBody)
            .respondWithStatus(body = "{}")
        restApi.createOrderBody(null)
    }

    /**
     * let only puts the call after registration, and the result is whatever restApi.getDetails()
     * returns.
     */
    override suspend fun getDetails() = autoTestMocker.registerPathMock(restApi::getDetails)
        .respondWithStatus(body = "{}")
        .let{
            restApi.getDetails()
        }
}
