/*
 * Wraps a RestApi so that each call first registers a path mock for the matching endpoint and
 * calls respondOk on it with 200 and allevo.json. It then forwards the same arguments to the
 * wrapped API and returns that result.
 */
package app.allevo.data

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.allevo.data.network.api.RestApi

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The cast throws ClassCastException if registerPathMock returns a mock of any other type.
     */
    override suspend fun getAlleVo(
        regularArrayType: String,
        arrayType: String
    ) = restApi.let { api ->
        (autoTestMocker.registerPathMock(api::getAlleVo) as GarroNiaMock)
            .respondOk(200, "allevo.json")
        api.getAlleVo(regularArrayType, arrayType)
    }

    override suspend fun getAlleVoV2(context: Long) = restApi.let { api ->
        (autoTestMocker.registerPathMock(api::getAlleVoV2) as GarroNiaMock)
            .respondOk(200, "allevo.json")
        api.getAlleVoV2(context)
    }
}
