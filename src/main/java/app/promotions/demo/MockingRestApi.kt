/*
 * Wraps a real promotions API so that each call first registers a canned reply for that endpoint
 * with the test interceptor, and then makes the real call. Every reply is HTTP 200 with the body
 * taken from a named JSON asset, one asset per endpoint. Registration comes before the call on
 * every invocation, so the mock is already in place when the request is sent.
 */
package app.promotions.demo

import app.autotest.MockInterceptor
import ru.telvoro.promotions.data.network.api.RestApi
import ru.telvoro.promotions.domain.entity.ActionCustomerProgress
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.domain.entity.UpdateCustomerEntity
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity
import ru.telvoro.promotions.domain.entity.ValidationEntity

class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getActionPrize(actionCode: String, prizeCode: String?): PrizeEntity {
        // The endpoint is identified by a reference to the real API's method, and the asset file
        // must exist, or the interceptor cannot serve the body.
        autoTestMocker.registerPathMock(restApi::getActionPrize)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_action_prize.json")
        return restApi.getActionPrize(actionCode, prizeCode)
    }

    override suspend fun getActionProgress(actionCode: String): ActionCustomerProgress {
        autoTestMocker.registerPathMock(restApi::getActionProgress)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_action_customer_progress.json")
        return restApi.getActionProgress(actionCode)
    }

    override suspend fun getActionValidation(actionCode: String): ValidationEntity {
        autoTestMocker.registerPathMock(restApi::getActionValidation)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_action_validation.json")
        return restApi.getActionValidation(actionCode)

    }

    override suspend fun updateCustomer(body: UpdateCustomerRequestEntity): UpdateCustomerEntity {
        autoTestMocker.registerPathMock(restApi::updateCustomer)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_update_customer.json")
        return restApi.updateCustomer(body)
    }
}
