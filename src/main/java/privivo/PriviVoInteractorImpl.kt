/*
 * Wraps each PriviVoRepository call in runCatching and casts its result to the expected entity.
 * Any thrown exception, including a failed cast, is returned as a failed Result instead of
 * propagating.
 */
package privivo

import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity
import ru.telvoro.privivo.domain.interactor.PriviVoInteractor
import ru.telvoro.privivo.domain.repo.PriviVoRepository

internal class PriviVoInteractorImpl(
    private val priviVoRepository: PriviVoRepository
) : PriviVoInteractor {

    override suspend fun loadArrestDetails(): Result<PriviVoInfoEntity> = runCatching {
        priviVoRepository.saveArrest() as PriviVoInfoEntity
    }

    override suspend fun refreshArrestState(): Result<AccountPenaltyInfoEntity> = runCatching {
        priviVoRepository.fetchArrest() as AccountPenaltyInfoEntity
    }
}
