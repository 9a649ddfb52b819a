/*
 * Routes product category requests to the mock or the real REST API. Demo mode is checked on each
 * call, so a change applies from the next request, and the argument, null included, is passed
 * through unchanged.
 */
package storefront.network

import ru.telvoro.core.model.DemoMode
import ru.telvoro.renraria.data.network.api.RestApi
import okhttp3.ResponseBody
import retrofit2.Response

class DemoRestApi(
    val isDemo: DemoMode,
    val restApi: RestApi,
    val mockRestApi: MockRestApi,
) : RestApi {

    override suspend fun getProductCategories(maxElementCount: Double?): Response<ResponseBody> {
        return if (isDemo.isEnabled()) {
            mockRestApi.getProductCategories(maxElementCount)
        } else {
            restApi.getProductCategories(maxElementCount)
        }
    }
}
