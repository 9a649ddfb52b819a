/*
 * Unblocks an account by writing TargetStatus.UNBLOCKED through the repository and reads its
 * stored status back. confirmUnblocking takes no account id and returns the result of the
 * repository's fetchDetails.
 */
package bravitro.interactor

import ru.telvoro.zalvinix.domain.entity.TargetStatus
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountUnblockingInteractor
import ru.telvoro.zalvinix.domain.repo.ZalviNixRepository

class UnblockingInteractorImpl(
    private val repository: ZalviNixRepository
) : BraviTroAccountUnblockingInteractor {

    override suspend fun unblockAccount(accountId: String) =
        repository.updateTargetStatus(accountId, TargetStatus.UNBLOCKED)

    override suspend fun getUnblockingStatus(accountId: String) =
        repository.getTargetStatus(accountId)

    override suspend fun confirmUnblocking() =
        repository.fetchDetails()
}
