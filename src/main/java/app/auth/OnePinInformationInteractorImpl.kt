/*
 * Reports PIN state, where isPinEnabled is true when the internal repository or any external one
 * reports a one-PIN set.
 */
package app.auth

import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.repo.v2.AuthInformationRepository
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository

class OnePinInformationInteractorImpl(
    externalRepositories: List<AuthInformationRepository>,
    private val internalRepository: InternalAuthInformationRepository,
) : OnePinInformationInteractor {

    private val allRepositories = listOf(internalRepository) + externalRepositories

    override fun isPinSet(): Boolean {
        // only the internal repository is consulted here
        return internalRepository.getAuthInformation()?.isOnePinSet == true
    }

    override fun isPinEnabled(): Boolean {
        // A null auth information counts as not set, and the internal repository is checked first.
        return allRepositories.any { it.getAuthInformation()?.isOnePinSet == true }
    }
}
