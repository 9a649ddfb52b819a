/*
 * Thin repository that forwards mortgage active-operation calls straight to RestApi: the init
 * request entity is passed through unchanged and the personal-data-agreement operation is fetched,
 * with no mapping or error handling.
 */
package app.coroutine3

import ru.telvoro.sybeza.data.network.api.RestApi
import ru.telvoro.sybeza.domain.entity.MortgageOperationInitRequestEntity
import ru.telvoro.sybeza.domain.repo.MortgageActiveOperationRepository

internal class MortgageActiveOperationRepositoryImpl(
    val api: RestApi,
) : MortgageActiveOperationRepository {

    override suspend fun initOperation(
        data: MortgageOperationInitRequestEntity
    ) = api.initActiveOperation(data)

    override suspend fun findActiveOperation() = api.getActiveOperationPersonalDataAgreement()
}
