/*
 * Answers product requests with an empty JSON list: it registers a path mock on the interceptor
 * and then makes the real call, which that mock serves.
 */
package ldp.demo

import app.autotest.MockInterceptor
import ru.telvoro.creditproductsstorefront.data.network.api.LdpApi

/**
 * Моки для демо-режима.
 */
internal class MockedLdpApi(
    private val ldpApi: LdpApi,
    private val autoTestMocker: MockInterceptor
) : LdpApi {

    override suspend fun getProducts(type: String) =
        autoTestMocker.registerPathMock(ldpApi::getProducts)
            .respondWithStatus(body = "[]")
            .let { ldpApi.getProducts(type) }

}
