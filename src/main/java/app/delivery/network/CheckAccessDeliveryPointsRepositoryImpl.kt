/*
 * Wraps a product code and group name in a nested access request body and sends it through the
 * REST API, returning nothing to the caller.
 */
package app.delivery.network

import ru.telvoro.rennono.data.network.api.RestApi
import ru.telvoro.rennono.data.network.dto.AccessRequest
import ru.telvoro.rennono.domain.repo.CheckAccessDeliveryPointsRepository

class CheckAccessDeliveryPointsRepositoryImpl(
    private val restApi: RestApi
) : CheckAccessDeliveryPointsRepository {

    override suspend fun checkAccess(productCode: String, groupName: String) {
        val body = AccessRequest(
            AccessRequest.Product(productCode, groupName)
        )
        restApi.checkAccessRequest(body)
    }

}
