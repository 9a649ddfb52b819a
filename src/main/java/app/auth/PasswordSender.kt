/*
 * Submits a password for the current multi-factor session through the repository. The password is
 * paired with the second MFA token held in session storage and with auth metadata built anew on
 * each call. The email and SMS variants build the same payload but call different repository
 * methods.
 */
package app.auth

import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.interactor.SendPasswordInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import app.auth5.SsoSessionStorage

internal class PasswordSender(
    private val provider: AuthMetadataProvider,
    private val sessionMemory: SsoSessionStorage,
    private val repository: SsoRepository,
) : SendPasswordInteractor {
    override suspend fun sendPasswordByEmail(value: String) =
        repository.authByPassword(
            AuthEntity.Password(
                password = value,
                mfaToken2 = sessionMemory.getMfaToken2().value,
                authMetadata = provider.buildAuthMetadata()
            )
        )

    override suspend fun sendPasswordBySms(value: String) =
        repository.authWithPasswordStep(
            AuthEntity.Password(
                password = value,
                mfaToken2 = sessionMemory.getMfaToken2().value,
                authMetadata = provider.buildAuthMetadata()
            )
        )
}
