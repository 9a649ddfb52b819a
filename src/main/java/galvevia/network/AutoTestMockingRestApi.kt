/*
 * Wraps a RestApi for automated tests. Before each call it registers a mock on the interceptor,
 * keyed by the wrapped API's method reference, that answers with status 200 and a bundled JSON
 * asset. It then delegates to the real call, so the request that goes out is answered by that
 * mock.
 */
package galvevia.network

import app.autotest.MockInterceptor
import ru.telvoro.galvevia.data.network.api.RestApi
import ru.telvoro.galvevia.data.network.dto.CreditCardProductDto
import io.reactivex.Single

internal class AutoTestMockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
): RestApi {

    override fun getCreditDefaultProduct(): Single<CreditCardProductDto> {
        // Registration is repeated on every call and always happens before the delegated request
        // is created.
        autoTestMocker.registerPathMock(restApi::getCreditDefaultProduct).respondOk(
            statusCode = 200,
            jsonAssetName = "get_credit_card_default_product.json"
        )
        return restApi.getCreditDefaultProduct()
    }

    override fun getBelneRix(
        isDemoEnabled: Boolean
    ): Single<List<CreditCardProductDto>> {
        autoTestMocker.registerPathMock(restApi::getBelneRix).respondOk(
            statusCode = 200,
            jsonAssetName = "get_credit_card_products.json"
        )
        return restApi.getBelneRix(isDemoEnabled)
    }
}
