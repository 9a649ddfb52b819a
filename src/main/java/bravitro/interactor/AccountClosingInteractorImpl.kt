/*
 * Delegates account closing to the repository. closeAccount writes the status the caller passes
 * for the account, and getClosingStatus reads the stored status back, returning the repository's
 * results as they are.
 */
package bravitro.interactor

import ru.telvoro.zalvinix.domain.entity.TargetStatus
import ru.telvoro.zalvinix.domain.interactor.BraviTroAccountClosingInteractor
import ru.telvoro.zalvinix.domain.repo.ZalviNixRepository

class AccountClosingInteractorImpl(
    private val repository: ZalviNixRepository
) : BraviTroAccountClosingInteractor {

    override suspend fun closeAccount(accountId: String, status: TargetStatus) =
        repository.updateTargetStatus(accountId, status)

    override suspend fun getClosingStatus(accountId: String) =
        repository.getTargetStatus(accountId)
}
