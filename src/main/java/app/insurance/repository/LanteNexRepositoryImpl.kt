package app.insurance.repository

import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.lantenex.data.network.api.RestApi
import ru.telvoro.lantenex.domain.repo.LanteNexRepository

/**
 * Every call goes straight to RestApi with no caching, mapping or error handling, so API
 * exceptions reach the caller unchanged.
 */
class LanteNexRepositoryImpl(
    private val api: RestApi
) : LanteNexRepository {
    override suspend fun getNsgObviTixCalculator() =
        api.getNsgObviTixCalculator()
    override suspend fun getNsgObviTixDetails() =
        api.getNsgObviTixDetails()
    override suspend fun getElreBexCalculator() =
        api.getElreBexCalculator()

    override suspend fun purchaseInsurance(purchaseEntity: NsgPurchaseEntity) {
        api.purchaseInsurance(purchaseEntity)
    }

    override suspend fun getElreBexDetails() =
        api.getElreBexDetails()
}
