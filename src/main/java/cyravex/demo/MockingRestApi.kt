/*
 * Serves demo data by registering a canned response with autoTestMocker for a RestApi method, then
 * calling that same method on the wrapped restApi. The response is registered before the call so
 * that it is in place when the request is made.
 */
package cyravex.demo

import app.autotest.MockInterceptor
import app.coroutines12.DelayHelper
import ru.telvoro.cyravex.data.network.api.RestApi
import ru.telvoro.cyravex.domain.entity.CyraVexInfoEntity
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    override suspend fun getCyraVexInfoV2(): CyraVexInfoEntity {
        autoTestMocker.registerPathMock(restApi::getCyraVexInfoV2)
            .respondOk(200, jsonAssetName = "cyravex_info.json")
        return restApi.getCyraVexInfoV2()
    }


    override suspend fun getRetailsInsurances(): List<InsurancePolicyEntity> {
        autoTestMocker.registerPathMock(restApi::getRetailsInsurances)
            .respondOk(200, jsonAssetName = "cyravex_retail_list.json")
        return restApi.getRetailsInsurances()
    }

    /**
     * Makes no request: it only suspends through DelayHelper.delay(1000) and then returns, so
     * nothing reaches restApi.
     */
    override suspend fun toggleFavorite() {
        DelayHelper.delay(1000)
    }
}
