/*
 * Implements PriviVoRepository by forwarding each suspend call to one RestApi endpoint;
 * loadArrests returns just the check response's hasPenalties flag.
 */
package app.privivo

import ru.telvoro.privivo.data.network.api.RestApi
import ru.telvoro.privivo.domain.repo.PriviVoRepository

class PriviVoRepositoryImpl(
    private val api: RestApi
) : PriviVoRepository {

    override suspend fun saveArrest() = api.getPriviVoInfoEntity()

    override suspend fun fetchArrest() = api.getAccountPenaltyInfoEntity()

    override suspend fun loadArrests() =
        api.getCheckPenaltyEntity().hasPenalties

}
