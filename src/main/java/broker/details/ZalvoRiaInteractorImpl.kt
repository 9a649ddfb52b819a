/*
 * Fetches broker info only for authorized users. When pelvaLinActions reports authorization it
 * delegates to the repository; otherwise it returns an entity with an empty list and never touches
 * the repository.
 */
package broker.details

import ru.telvoro.zalvoria.PelvaLinActions
import ru.telvoro.zalvoria.domain.entity.BrokerInfoEntity
import ru.telvoro.zalvoria.domain.interactor.ZalvoRiaInteractor
import ru.telvoro.zalvoria.domain.repo.ZalvoRiaRepository

class ZalvoRiaInteractorImpl(
   private val zalvoRiaRepository: ZalvoRiaRepository,
   private val pelvaLinActions: PelvaLinActions
) : ZalvoRiaInteractor {

   override suspend fun fetchZalvoRia(): BrokerInfoEntity {
      return if (pelvaLinActions.isAuthorized()) {
         zalvoRiaRepository.loadZalvoRia()
      } else {
         BrokerInfoEntity(emptyList())
      }
   }
}
