/*
 * Implements CheckAccessDeliveryPointsRepository by wrapping the lpc and gpc codes in an
 * AccessRequest and sending it through RestApi.
 */
package app.carddelivery3

import carddelivery.model.AccessRequest
import carddelivery.model.AccessRequestProduct
import ru.telvoro.carddelivery.common.data.network.api.RestApi
import ru.telvoro.carddelivery.domain.repo.CheckAccessDeliveryPointsRepository

internal class RestApiDeliveryPointsRepository(
    private val restApi: RestApi,
) : CheckAccessDeliveryPointsRepository {

    override suspend fun checkAccess(lpc: String, gpc: String) {
        val accessRequest = AccessRequest(
            product = AccessRequestProduct(
                lpc = lpc,
                gpc = gpc,
            )
        )
        // Any response from the call is not used, and checkAccess itself returns Unit.
        restApi.checkAccessDeliveryPoints(accessRequest)
    }
}
