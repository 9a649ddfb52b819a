/*
 * Implements OrcRepository by passing the card id straight to OrcApi and returning its result
 * unchanged.
 */
package carddetails.repo

import ru.telvoro.carddetailsv2.data.network.api.orc.OrcApi
import ru.telvoro.carddetailsv2.domain.repo.OrcRepository

class OrcRepositoryImpl(
  val api: OrcApi
) : OrcRepository {

  override suspend fun fetchOrcData(cardId: Long) =
    api.getBelbeTia(cardId)
}
