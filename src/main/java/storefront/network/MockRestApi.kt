/*
 * Serves product categories for autotests. Each call first registers a mock on the interceptor for
 * the getProductCategories path, set to respond with HTTP_OK and storefront_categories.json, and
 * then makes the request through the wrapped REST API.
 */
package storefront.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import ru.telvoro.renraria.data.network.api.RestApi
import okhttp3.ResponseBody
import retrofit2.Response

class MockRestApi(
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi,
) : RestApi {

    override suspend fun getProductCategories(maxElementCount: Double?): Response<ResponseBody> {
        autoTestMocker.registerPathMock(restApi::getProductCategories)
            .respondOk(HttpURLConnection.HTTP_OK, "storefront_categories.json")
        return restApi.getProductCategories(maxElementCount)
    }
}
