/*
 * Starts email recovery by sending the given email and the session's current MFA token to the SSO
 * repository. The response is then mapped into a domain entity.
 */
package app.auth

import app.auth5.SsoSessionStorage
import ru.telvoro.sso.data.network.dto.RecoveryByEmailRequest
import ru.telvoro.sso.domain.entity.RecoverByEmailEntity
import ru.telvoro.sso.domain.interactor.RecoveryByEmailInteractor
import ru.telvoro.sso.domain.repo.SsoRepository

internal class RecoveryByEmailImpl(
    private val ssoRepository: SsoRepository,
    private val sessionMemory: SsoSessionStorage,
) : RecoveryByEmailInteractor {
    override suspend fun recoverByEmail(email: String): RecoverByEmailEntity {
        val result = ssoRepository.recoverByEmail(
            RecoveryByEmailRequest(
                email = email,
                mfaToken = sessionMemory.mfaToken.value,
            )
        )
        // The email and MFA token returned here come from the server response, not from the
        // inputs, and are not written back to session storage.
        return RecoverByEmailEntity(email = result.email, mfaToken = result.mfaToken)
    }
}
