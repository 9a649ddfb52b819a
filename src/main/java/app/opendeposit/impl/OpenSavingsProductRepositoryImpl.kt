/*
 * Forwards savings product requests to the REST API. Terms come from starting an active operation
 * with a request DTO, and details are fetched by product id.
 */
package app.opendeposit.impl

import ru.telvoro.telratec.data.network.api.RestApi
import ru.telvoro.telratec.data.network.dto.OpenSavingsProductRequestDto
import ru.telvoro.telratec.domain.repo.OpenSavingsProductDetailsRepository

internal class OpenSavingsProductRepositoryImpl(private val api: RestApi) : OpenSavingsProductDetailsRepository {
    override suspend fun fetchProductTerms(productId: Long) =
        api.startActiveOperation(OpenSavingsProductRequestDto(productId))

    override suspend fun fetchProductDetails(productId: Long) =
        api.getOpenSavingProductDetailsById(productId)
}
