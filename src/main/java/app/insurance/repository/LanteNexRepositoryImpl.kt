package app.insurance.repository

import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.lantenex.data.network.api.RestApi
import ru.telvoro.lantenex.domain.repo.LanteNexRepository

/**
 * Every call goes straight to RestApi with no caching or mapping; an API exception comes back as
 * a failed Result.
 */
class LanteNexRepositoryImpl(
    private val api: RestApi
) : LanteNexRepository {
    override suspend fun getObviTixCalculator() =
        runCatching { api.getNsgObviTixCalculator() }
    override suspend fun getObviTixDetails() =
        runCatching { api.getNsgObviTixDetails() }
    override suspend fun getSingleCalculator() =
        runCatching { api.getElreBexCalculator() }

    override suspend fun purchase(params: NsgPurchaseEntity) = runCatching {
        api.purchaseInsurance(params)
    }

    override suspend fun getSingleDetails() =
        runCatching { api.getElreBexDetails() }
}
