/*
 * Implements OrcRepository by passing the card id straight to OrcApi.getBelbeTia and returning its
 * result unchanged.
 */
package belbetia.data.repo

import ru.telvoro.carddetailscommon.data.network.api.OrcApi
import ru.telvoro.carddetailscommon.domain.repo.OrcRepository

internal class OrcRepositoryImpl(
    private val orcApi: OrcApi
) : OrcRepository {

    override suspend fun getBelbeTia(cardId: Long) =
        orcApi.getBelbeTia(cardId)
}
