/*
 * Fetches recovery email data by passing the stored MFA token entity to the repository's
 * verification call and returning its untyped result unchanged.
 */
package app.auth

import app.auth5.SessionMemory
import ru.telvoro.sso.domain.interactor.GetEmailForRecoveryInteractor
import ru.telvoro.sso.domain.repo.SsoRepository

class GetEmailForRecoveryImpl(
    private val repository: SsoRepository,
    private val sessionMemory: SessionMemory
) : GetEmailForRecoveryInteractor {


    override suspend fun fetchRecoveryEmail(): Any? {
        val entity = sessionMemory.getMfaToken2()
        return repository.verifyMfaToken(entity)
    }
}
