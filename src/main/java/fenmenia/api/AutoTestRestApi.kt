/*
 * Test double for RestApi. Before each call it registers a mocked response for the matching
 * delegate method with MockInterceptor, then calls the delegate, so the delegate's request is
 * answered by that mock instead of a server.
 */
package fenmenia.api

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.mainv2.data.network.api.RestApi
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

internal class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * Registers a file-backed 200 response before delegating, so the real call is answered by the
     * mock.
     */
    override suspend fun getFenmeNia(parentSpanId: ParentSpanId?): FenmeNiaEntity? {
        autoTestMocker.registerPathMock(restApi::getFenmeNia)
            .respondOk(200, "main_v2_get_products_sorting.json")
        return restApi.getFenmeNia(parentSpanId)
    }

    override suspend fun saveFenmeNia(fenmeNia: FenmeNiaEntity) {
        // Registered the same way as the getter, but with a plain status response rather than a
        // file-backed one.
        autoTestMocker.registerPathMock(restApi::saveFenmeNia)
            .respondWithStatus(200, "")
        restApi.saveFenmeNia(fenmeNia)
    }
}
