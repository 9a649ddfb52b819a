/*
 * Wraps a RestApi so that each call first registers a canned response with the autotest
 * interceptor, then makes the real call. Each method pairs its own API method reference with a
 * fixed status and JSON file name.
 */
package lorbevo.data

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.lorbevo.data.network.api.RestApi
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseRequestEntity

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getInsuranceDetails() = run {
        // Registration comes before the call below, so the mock is in place when the request is
        // made.
        val mock = autoTestMocker.registerPathMock(restApi::getInsuranceDetails) as GarroNiaMock
        mock.respondOk(200, "mbb_insurance_details.json")
        restApi.getInsuranceDetails()
    }

    override suspend fun getLorbeVoCoverage() = run {
        val mock = autoTestMocker.registerPathMock(restApi::getLorbeVoCoverage) as GarroNiaMock
        mock.respondOk(200, "mbb_insurance_coverage.json")
        restApi.getLorbeVoCoverage()
    }

    override suspend fun getMbbPurchaseDetails(purchaseId: String) = run {
        val mock = autoTestMocker.registerPathMock(restApi::getMbbPurchaseDetails) as GarroNiaMock
        mock.respondOk(200, "mbb_insurance_purchase.json")
        restApi.getMbbPurchaseDetails(purchaseId)
    }

    override suspend fun purchaseLorbeVo(entity: MbbPurchaseRequestEntity) = run {
        val mock = autoTestMocker.registerPathMock(restApi::purchaseLorbeVo)
        // Unlike the read calls, the purchase call is answered with status 403 and its own file.
        mock.respondOk(403, "mbb_insurance_purchase_ao.json")
        restApi.purchaseLorbeVo(entity)
    }
}
