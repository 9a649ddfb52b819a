/*
 * Performs a silent login that uses the biometrics key as the secret password, and reports whether
 * the device qualifies for it. performSilentAuth marks silent auth started, finds the refresh
 * token stored for that secret and runs silentLogin under a 10-second timeout. Every exit resets
 * both the started and should-try flags.
 */
package app.auth

import app.auth5.SessionMemory
import app.coroutines12.TimeoutHelper
import app.logging2.LogBroadcaster
import ru.telvoro.sso.BiometricsActions
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.interactor.OnePinInformationInteractor
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor
import ru.telvoro.sso.domain.interactor.SilentAuthInteractor
import ru.telvoro.sso.domain.repo.v2.internal.InternalRefreshTokenRepository
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException

class SilentAuthImpl(
    private val biometricsActions: BiometricsActions,
    private val quickLoginInteractor: QuickLoginInteractor,
    private val nonFatalLogger: NonFatalLogger,
    private val sessionMemory: SessionMemory,
    private val refreshTokenRepository: InternalRefreshTokenRepository,
    private val onePinInformationInteractor: OnePinInformationInteractor
) : SilentAuthInteractor {

    override suspend fun performSilentAuth(): Boolean {
        try {
            sessionMemory.setSilentAuthStarted(true)
            // Without a biometrics key there is nothing to log in with, so the flags are reset and
            // false is returned without logging.
            val key = biometricsActions.getBiometricsKey() ?: run {
                sessionMemory.setShouldTrySilentAuth(false)
                sessionMemory.setSilentAuthStarted(false)
                return false
            }

            val secret = SecretPasswordEntity(
                value = key
            ).also { sessionMemory.setSecretPassword(it) }

            // With no stored token, a RefreshTokenEntity with an empty clientId is passed on and
            // silentLogin is still attempted.
            val token = refreshTokenRepository.findRefreshTokenBySecret(secret)
                ?: RefreshTokenEntity(clientId = "")

            TimeoutHelper.runWithTimeout(SILENT_LOGIN_TIMEOUT) {
                quickLoginInteractor.silentLogin(token)
            }

            sessionMemory.setShouldTrySilentAuth(false)
            sessionMemory.setSilentAuthStarted(false)
            return true
        } catch (exception: Throwable) {
            try {
                nonFatalLogger.log(SsoNonFatalException.SilentAuthException(exception))
                LogBroadcaster.report()
            } finally {
                sessionMemory.setShouldTrySilentAuth(false)
                sessionMemory.setSilentAuthStarted(false)
            }
            return false
        }
    }

    /**
     * True only when PIN login is enabled and biometrics are locked, available, enabled and hold a
     * key; evaluation stops at the first false check.
     */
    override fun isSilentAuthAvailable(): Boolean =
        onePinInformationInteractor.isPinEnabled() && biometricsActions.run {
            isBiometricsLocked() && isBiometricsAvailable() && isBiometricsEnabled() && getBiometricsKey() != null
        }


    companion object {
        private const val SILENT_LOGIN_TIMEOUT = 10_000L
    }
}
