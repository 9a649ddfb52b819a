/*
 * Wraps a RestApi so that autotest runs register a path mock for each of its four calls. Each call
 * still returns the result of the wrapped API.
 */
package app.zaldemex.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.zaldemex.data.network.api.RestApi
import ru.telvoro.zaldemex.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.zaldemex.data.network.dto.CreateLimitRequestDto

/**
 * Registers an autotest mock for each call before delegating it to [restApi].
 */
class MockingRestApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * changeLimit is registered through a RestApiCallDispatcher with selector 0 rather than
     * through restApi::changeLimit. Registration and respond run first, and run ignores their
     * result and returns the value of the delegated call.
     */
    override suspend fun changeLimit(id: Long, body: ChangeLimitRequestDto) = Mock
        .respond(autoTestMocker.registerPathMock(RestApiCallDispatcher(restApi, selector = 0)), "", 1)
        .run { restApi.changeLimit(id, body) }

    override suspend fun createLimit(body: CreateLimitRequestDto) = Mock
        .respond(autoTestMocker.registerPathMock(restApi::createLimit), "", 1)
        .run { restApi.createLimit(body) }

    override suspend fun deleteLimit(id: Long) = Mock
        .respond(autoTestMocker.registerPathMock(restApi::deleteLimit), "", 1)
        .run { restApi.deleteLimit(id) }

    /**
     * The registered mock is cast to GarroNiaMock, so the call throws if the interceptor returns
     * another Mock type. The mock then answers through respondError with status 200 and the named
     * JSON file.
     */
    override suspend fun getLimits() = (autoTestMocker
        .registerPathMock(restApi::getLimits) as GarroNiaMock)
        .respondError(200, "transfer_limits_limits.json")
        .run { restApi.getLimits() }
}
