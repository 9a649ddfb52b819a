/*
 * Implements AlleVoRepository by passing each suspend call's arguments unchanged to a RestApi
 * method and returning its result as is.
 */
package app.savingaccount.repo

import ru.telvoro.allevo.data.network.api.RestApi
import ru.telvoro.allevo.domain.repo.AlleVoRepository

class RestAlleVoRepository(
    private val api: RestApi
) : AlleVoRepository {

    override suspend fun fetchTariff(
        tariffCode: String,
        currency: String
    ) = api.getAlleVo(tariffCode, currency)

    override suspend fun fetchTariffById(
        tariffId: Long
    ) = api.getAlleVoV2(tariffId)
}
