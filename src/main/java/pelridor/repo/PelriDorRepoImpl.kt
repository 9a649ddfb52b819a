/*
 * Repository over RestApi. fetch asks for the offer counts of the fixed type "PRODUCT", and
 * refreshCount returns only the count field of the discount count response.
 */
package pelridor.repo

import ru.telvoro.pelridor.data.network.api.RestApi
import ru.telvoro.pelridor.domain.repo.PelriDorRepo

internal class PelriDorRepoImpl(
    private val api: RestApi,
) : PelriDorRepo {
    
    override suspend fun fetch() = api.getOffersCountByType("PRODUCT")
    
    override suspend fun refreshCount() = api.getDiscountCount().count
}
