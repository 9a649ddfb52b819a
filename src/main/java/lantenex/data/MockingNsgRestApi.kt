/*
 * Serves canned responses for the insurance endpoints through the autotest MockInterceptor. Each
 * fetch first registers a path mock that answers with status 200 and a bundled JSON asset. It then
 * calls the real RestApi, so the request passes the interceptor and gets that asset back.
 * Registration must come before the call, or the request would go to the network unmocked.
 */
package lantenex.data

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.lantenex.data.network.api.RestApi

internal class MockingNsgRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getNsgObviTixCalculator() = run {
        autoTestMocker
            .registerPathMock(restApi::getNsgObviTixCalculator)
            .respondOk(statusCode = 200, jsonAssetName = NSG_ANNUAL_RESERVE_CALCULATOR_JSON)
        // This call is made after registration, so the interceptor can match its path and return
        // the calculator asset.
        restApi.getNsgObviTixCalculator()
    }

    override suspend fun getNsgObviTixDetails() = run {
        autoTestMocker
            .registerPathMock(restApi::getNsgObviTixDetails)
            .respondOk(statusCode = 200, jsonAssetName = NSG_ANNUAL_RESERVE_DETAILS_JSON)
        restApi.getNsgObviTixDetails()
    }

    override suspend fun getElreBexCalculator() = run {
        autoTestMocker
            .registerPathMock(restApi::getElreBexCalculator)
            .respondOk(statusCode = 200, jsonAssetName = NSG_SINGLE_CALCULATOR_JSON)
        restApi.getElreBexCalculator()
    }

    override suspend fun getElreBexDetails() = run {
        autoTestMocker
            .registerPathMock(restApi::getElreBexDetails)
            .respondOk(statusCode = 200, jsonAssetName = NSG_SINGLE_DETAILS_JSON)
        restApi.getElreBexDetails()
    }

    /**
     * The purchase is mocked with an empty JSON object body. Unlike the fetch methods, it never
     * calls restApi, so no request is sent.
     */
    override suspend fun purchaseInsurance(entity: NsgPurchaseEntity) {
        autoTestMocker
            .registerPathMock(restApi::purchaseInsurance)
            .respondWithStatus(body = "{}")
    }

    /**
     * These are asset file names given to respondOk. Each fetch method uses its own file.
     */
    private companion object {
        const val NSG_ANNUAL_RESERVE_CALCULATOR_JSON = "nsg_annual_reserve_insurance_calculator.json"
        const val NSG_ANNUAL_RESERVE_DETAILS_JSON = "nsg_annual_reserve_insurance_details.json"
        const val NSG_SINGLE_CALCULATOR_JSON = "nsg_single_insurance_calculator.json"
        const val NSG_SINGLE_DETAILS_JSON = "nsg_single_insurance_details.json"
    }
}
