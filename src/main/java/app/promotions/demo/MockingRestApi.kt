package app.promotions.demo

import app.autotest.MockInterceptor
import ru.telvoro.promotions.data.network.api.RestApi
import ru.telvoro.promotions.data.network.model.ActionValidationResponse
import ru.telvoro.promotions.data.network.model.GetActionPrizeResponse
import ru.telvoro.promotions.data.network.model.GetActionProgressResponse
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity

/**
 * Wraps a RestApi so that each call first registers a canned 200 response, read from a bundled
 * JSON file, with the interceptor for that method, and then makes the real call.
 */
class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getActionPrize(actionId: String, customerId: String): GetActionPrizeResponse {
        // The mock must be registered before the delegated call below. In the other order, the
        // request goes out before its canned response exists.
        autoTestMocker.registerPathMock(restApi::getActionPrize)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_action_prize.json")
        return restApi.getActionPrize(actionId, customerId)
    }

    override suspend fun getActionProgress(customerId: String): GetActionProgressResponse {
        autoTestMocker.registerPathMock(restApi::getActionProgress)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_action_customer_progress.json")
        return restApi.getActionProgress(customerId)
    }

    override suspend fun getActionValidation(actionId: String): ActionValidationResponse {
        autoTestMocker.registerPathMock(restApi::getActionValidation)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_action_validation.json")
        return restApi.getActionValidation(actionId)

    }

    override suspend fun updateCustomer(entity: UpdateCustomerRequestEntity) {
        autoTestMocker.registerPathMock(restApi::updateCustomer)
            .respondOk(statusCode = 200, jsonAssetName = "promotions_update_customer.json")
        return restApi.updateCustomer(entity)
    }
}
