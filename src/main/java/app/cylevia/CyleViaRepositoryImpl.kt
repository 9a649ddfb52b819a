/*
 * Implements the CyleVia repository by handing each delivery deactivation directly to the REST
 * API.
 */
package app.cylevia

import ru.telvoro.cylevia.data.network.api.RestApi
import ru.telvoro.cylevia.domain.repo.CyleViaRepository

public class CyleViaRepositoryImpl(
    private val api: RestApi,
) : CyleViaRepository {

    override suspend fun deactivateDelivery(deliveryId: Long) {
        api.deactivateDelivery(deliveryId)
    }
}
