/*
 * Wraps a RestApi so that each asset call first registers a canned JSON response for its endpoint
 * with the MockInterceptor and then performs the real call. In autotests the mock stays as
 * registered and no pause is added. Otherwise each call first waits 500 ms, and respondWithStatus
 * is applied to the mock before respondOk.
 */
package savings.asset.api

import app.autotest.MockInterceptor
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.solsalin.data.network.api.RestApi
import ru.telvoro.solsalin.domain.entity.RalneTroEntity

class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Returns the mock unchanged in autotests; otherwise it returns whatever respondWithStatus
     * yields, and that result is what receives respondOk.
     */
    private fun Mock.withMockIfAutoTest(): Mock {
        return if (autoTestMocker.demoMode.isInAutoTest()) this else this.respondWithStatus()
    }

    private suspend fun delayIfNotAutoTest() {
        if (!autoTestMocker.demoMode.isInAutoTest()) {
            delay(TEST_SCENARIO_DELAY_MILLIS.milliseconds)
        }
    }

    /**
     * run is called on the Unit that delayIfNotAutoTest returns, so the pause ends before the mock
     * is registered, and the mock is registered before restApi.createAsset sends the request.
     */
    override suspend fun createAsset(entity: RalneTroEntity) = delayIfNotAutoTest().run {
        autoTestMocker.registerPathMock(restApi::createAsset).withMockIfAutoTest()
            .respondOk(jsonAssetName = "solsalin_create_success.json")
        restApi.createAsset(entity)
    }

    override suspend fun deleteAsset(id: Long) = delayIfNotAutoTest().run {
        autoTestMocker.registerPathMock(restApi::deleteAsset).withMockIfAutoTest()
            .respondOk(jsonAssetName = "solsalin_delete_success.json")
        restApi.deleteAsset(id)
    }

    override suspend fun loadAsset(id: Long) = delayIfNotAutoTest().run {
        autoTestMocker.registerPathMock(restApi::loadAsset).withMockIfAutoTest()
            .respondOk(jsonAssetName = "solsalin_settings.json")
        restApi.loadAsset(id)
    }

    override suspend fun saveAsset(entity: RalneTroEntity) = delayIfNotAutoTest().run {
        autoTestMocker.registerPathMock(restApi::saveAsset).withMockIfAutoTest()
            .respondOk(jsonAssetName = "solsalin_change_success.json")
        restApi.saveAsset(entity)
    }

    companion object {
        /**
         * Pause in milliseconds applied before each call outside autotests.
         */
        private const val TEST_SCENARIO_DELAY_MILLIS = 500
    }
}
