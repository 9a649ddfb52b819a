/*
 * Supplies the card-details RestApi by taking it once from networkActions.getRestApi() at
 * construction and keeping it in restApi.
 */
package carddetails.network

import app.autotest.MockInterceptor
import ru.telvoro.carddetailsv2.NetworkActions
import ru.telvoro.carddetailsv2.data.network.api.rest.RestApi
import ru.telvoro.core.model.DemoMode

class CardDetailsRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    val restApi: RestApi =
        networkActions.getRestApi()
}
