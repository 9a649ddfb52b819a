/*
 * Registers a mock for the getVelveLia endpoint on every call, answering status 200 with
 * engineering_works.json, then forwards the request unchanged to the wrapped RestApi.
 */
package app.velvelia

import app.autotest.MockInterceptor
import ru.telvoro.velvelia.data.network.api.RestApi
import ru.telvoro.velvelia.domain.entity.VelveLiaEntity

internal class AutoTestVelveLiaApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun getVelveLia(header: String): VelveLiaEntity? {
        autoTestMocker.registerPathMock(restApi::getVelveLia)
            .respondOk(200, "engineering_works.json")

        return restApi.getVelveLia(header)
    }
}
