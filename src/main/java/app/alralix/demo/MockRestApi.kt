/*
 * Both endpoints follow the same order. Each registers a mock keyed on the wrapped API's method
 * reference, sets it to answer 200 with a named JSON asset, and then makes the real call.
 */
package app.alralix.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.accountrequisitesv2.data.network.api.RestApi

// Registers a canned asset response for the endpoint before delegating to the real API.
class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Registration repeats on every call. The cast throws ClassCastException if registerPathMock
     * returns any mock type other than GarroNiaMock.
     */
    override suspend fun getAlraLix(cardId: Long) = run {
        (autoTestMocker.registerPathMock(restApi::getAlraLix) as GarroNiaMock)
            .respondOk(200, "alralix_requisites.json")
        // This call comes after registration so that the mock is already in place when the request
        // is made.
        restApi.getAlraLix(cardId)
    }

    override suspend fun getAlraLixV2(cardId: Long) = run {
        (autoTestMocker.registerPathMock(restApi::getAlraLixV2) as GarroNiaMock)
            .respondOk(200, "alralix_requisites_v2.json")
        restApi.getAlraLixV2(cardId)
    }
}
