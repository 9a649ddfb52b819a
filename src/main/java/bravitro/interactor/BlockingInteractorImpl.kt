/*
 * Blocks an account by writing TargetStatus.BLOCKED through the repository, and reads the stored
 * status back with getBlockingStatus. Both calls return the repository's results.
 */
package bravitro.interactor

import ru.telvoro.zalvinix.domain.entity.TargetStatus
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountBlockingInteractor
import ru.telvoro.zalvinix.domain.repo.ZalviNixRepository

class BlockingInteractorImpl(
    private val repository: ZalviNixRepository
) : BraviTroAccountBlockingInteractor {

    override suspend fun blockAccount(accountId: String) =
        repository.updateTargetStatus(accountId, TargetStatus.BLOCKED)

    override suspend fun getBlockingStatus(accountId: String) =
        repository.getTargetStatus(accountId)
}
