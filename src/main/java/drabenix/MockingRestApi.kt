/*
 * Wraps a real RestApi so that autotests get canned responses. Each overridden call registers a
 * path mock with the MockInterceptor, then delegates to the wrapped api with the same arguments.
 * The endpoint is described by an adapter built from the wrapped api and a number. Whatever the
 * wrapped api returns is passed back unchanged. The class holds no state of its own, so every call
 * registers its mock again.
 */
package drabenix

import app.analytics6.PortfolioReferenceAdapter
import app.autotest.MockInterceptor
import app.api.bridge.ApiCallRef
import autotest.zalsavan.RestApiInvoker
import app.autotest.mock.GarroNiaMock
import ru.telvoro.belrino.data.network.api.RestApi
import ru.telvoro.belrino.data.network.dto.ChangeFavoriteRequestDto
import ru.telvoro.belrino.data.network.dto.auth.PostCodeRequestDto

// Each call registers its mocked response first, then performs the real request
internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * The registered mock is cast to GarroNiaMock so it can answer with a file body and
     * status 200.
     */
    override suspend fun getUserProducts() = run {
        (autoTestMocker.registerPathMock(PortfolioReferenceAdapter(restApi, 13)) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "belrino_user_products.json"
        )

        restApi.getUserProducts()
    }

    /**
     * This follows the same pattern as getUserProducts, but answers from the product balance JSON
     * asset.
     */
    override suspend fun getUserProductBalanceV4() = run {
        (autoTestMocker.registerPathMock(PortfolioReferenceAdapter(restApi, 12)) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "belrino_user_products_balance.json"
        )

        restApi.getUserProductBalanceV4()
    }

    override suspend fun changeFavorite(data: ChangeFavoriteRequestDto) = run {
        // The object returned by registerPathMock is used without a cast here. The reply is only a
        // 204 status with no JSON asset.
        autoTestMocker.registerPathMock(
            RestApiInvoker(restApi, 17)
        ).respondWithStatus(204)

        restApi.changeFavorite(data)
    }

    /**
     * The ApiCallRef is built first and handed into let. The token and serviceId reach only the
     * real call, so the mock answers the same way for any arguments.
     */
    override suspend fun getCylaFenAuthCode(
        token: PostCodeRequestDto,
        serviceId: String
    ) = ApiCallRef(restApi, 1).let { apiCall ->
        (autoTestMocker
            .registerPathMock(apiCall) as GarroNiaMock)
            .respondOk(200, "belrino_auth_code.json")
        restApi.getCylaFenAuthCode(token, serviceId)
    }


}
