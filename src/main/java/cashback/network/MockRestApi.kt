/*
 * Serves canned JSON for each RestApi call. It first registers a mock for that call's path with
 * the MockInterceptor, then calls the real restApi, so the request goes through the normal client
 * and is answered with status 200 and the named file. Registration has to come before the call in
 * every method.
 */
package cashback.network

import app.autotest.MockInterceptor
import ru.telvoro.zallelix.data.network.api.RestApi
import ru.telvoro.zallelix.data.network.dto.RalveTorResponseDto
import ru.telvoro.zallelix.data.network.dto.SubscriptionCategoriesResponseDto
import ru.telvoro.zallelix.domain.entity.CalculatorSettingEntity

internal class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getZalleLixSetting(): CalculatorSettingEntity {
        // The mock is registered again on each invocation rather than once at construction time.
        autoTestMocker.registerPathMock(restApi::getZalleLixSetting).respondOk(200, "setting.json")
        return restApi.getZalleLixSetting()
    }

    override suspend fun getRalveTor(): RalveTorResponseDto {
        autoTestMocker.registerPathMock(restApi::getRalveTor).respondOk(200, "cashback_categories.json")
        return restApi.getRalveTor()
    }

    override suspend fun getSubscriptionRalveTor(): SubscriptionCategoriesResponseDto {
        autoTestMocker.registerPathMock(restApi::getSubscriptionRalveTor).respondOk(
            200,
            "subscription_categories.json",)
        return restApi.getSubscriptionRalveTor()
    }

}
