/*
 * Logs in with biometrics. It records the secret password in the shared session storage, looks up
 * the refresh token saved under that secret, and passes it to the quick-login flow tagged with the
 * BIOMETRICS auth type.
 */
package app.auth

import app.auth5.SsoSessionStorage
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.interactor.BiometricLoginInteractor
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor
import ru.telvoro.sso.domain.repo.v2.internal.InternalRefreshTokenRepository

internal class BiometricLoginImpl(
    private val quickLoginInteractor: QuickLoginInteractor,
    private val refreshTokenRepository: InternalRefreshTokenRepository,
    private val sessionMemory: SsoSessionStorage,
) : BiometricLoginInteractor {
    override suspend fun loginWithBiometrics(secretPassword: SecretPasswordEntity) {
        // Stored first, so the secret is already in session storage when quick login runs.
        sessionMemory.secretPassword = secretPassword
        // A missing token does not stop the login: an empty-value token is passed on and quick
        // login handles it.
        val refreshToken = refreshTokenRepository.findRefreshTokenBySecret(secretPassword) ?: RefreshTokenEntity("")
        quickLoginInteractor.quickLogin(refreshToken, AuthType.BIOMETRICS)
    }
}
