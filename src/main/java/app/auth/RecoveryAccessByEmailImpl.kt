/*
 * Requests account access by email. It sends the MFA token currently held in session storage, with
 * freshly built auth metadata, to the SSO repository and ignores any result.
 */
package app.auth

import app.auth5.SsoSessionStorage
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.interactor.RecoveryAccessByEmailInteractor
import ru.telvoro.sso.domain.repo.SsoRepository

internal class RecoveryAccessByEmailImpl(
    private val metaProvider: AuthMetadataProvider,
    private val sessionMemory: SsoSessionStorage,
    private val ssoRepository: SsoRepository,
) : RecoveryAccessByEmailInteractor {
    override suspend fun recoverAccessByEmail() {
        ssoRepository.authByEmailAccess(
            AuthEntity.AccessViaEmail(
                mfaToken = sessionMemory.mfaToken.value,
                metadata = metaProvider.buildAuthMetadata(),
            )
        )
    }
}
