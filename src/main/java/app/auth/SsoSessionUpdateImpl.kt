/*
 * Renews the SSO session from the stored refresh token and stores the new tokens. Under the token
 * cache's refresh mutex, refreshSsoSession skips an invalid session, reports calls within a second
 * of lastRequestTime, then runs refreshAuthSession, which picks a debug or repository path by
 * config. Both paths pass the response to updateSession, which sets the cache's TTL and access
 * token and saves the refresh and logout tokens. Failures reset LogBroadcaster; an expired session
 * is rethrown as IllegalStateException, and other errors are only reported.
 */
package app.auth

import app.auth5.SsoSessionStorage
import app.connection.StringUtils
import app.logging2.LogBroadcaster
import app.service.TokenCache
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.withLock
import ru.telvoro.businessmodel.authentication.RefreshType
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.sso.AmplitudeActions
import ru.telvoro.sso.AuthenticationActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.TelemetryActions
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.SsoSessionUpdater
import ru.telvoro.sso.domain.repo.LogoutTokenRepository
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.exception.DuplicateRequestException
import ru.telvoro.sso.infrastructure.exception.SessionExpiredException
import ru.telvoro.sso.infrastructure.exception.SsoDuplicateRequestException
import ru.telvoro.sso.infrastructure.exception.UnableToUpdateSessionException

internal class SsoSessionUpdateImpl(
    private val repository: SsoRepository,
    private val refreshTokenInteractor: InternalRefreshTokenInteractor,
    private val logoutTokenRepository: LogoutTokenRepository,
    private val authDataStorage: AuthDataStorage,
    private val corePreferences: CorePreferences,
    private val authMetadataProvider: AuthMetadataProvider,
    private val sessionManager: TokenCache,
    private val crashlytics: Crashlytics,
    private val sessionMemory: SsoSessionStorage,
    private val amplitudeActions: AmplitudeActions,
    private val configsActions: ConfigsActions,
    private val telemetryActions: TelemetryActions,
    private val authenticationActions: AuthenticationActions,
) : SsoSessionUpdater {

    /**
     * The repository path requires a refresh token, expiry and access token in the response;
     * requireNotNull throws on any missing one, and refreshSsoSession reports that rather than
     * rethrowing it.
     */
    private suspend fun refreshAuthSession() {
        if (configsActions.isDebugConfig()) {
            debugTokenUpdate()
        } else {
            val refreshToken = authDataStorage.getRequiredRefreshToken()
            val authMetadata = authMetadataProvider.buildAuthMetadata()
            val entity = AuthEntity.RefreshToken(refreshToken, null, authMetadata, RefreshType.PROLONGATION)
            repository.refreshAuth(entity).let {
                updateSession(
                    refreshToken = RefreshTokenEntity(requireNotNull(it.refreshToken)),
                    expiresInSec = requireNotNull(it.expiresIn).toLong(),
                    accessToken = requireNotNull(it.token),
                    secretPassword = sessionMemory.getSecretPassword(),
                    logoutToken = it.logoutToken)

                // Tracking runs only after updateSession returns, so a failed save skips it.
                amplitudeActions.trackScreen(it.token)
            }
        }
    }

    /**
     * The debug path authenticates through authenticationActions with the stored refresh token
     * instead of the repository, and passes no logout token.
     */
    private suspend fun debugTokenUpdate() {
        with(authDataStorage.getRequiredRefreshToken()) {
            authenticationActions.authenticate(this, RefreshType.PROLONGATION, null)

        }.let { authTokenEntity ->
            updateSession(RefreshTokenEntity(requireNotNull(authTokenEntity.refreshToken)), authTokenEntity.expiresInSec, requireNotNull(authTokenEntity.accessToken), sessionMemory.getSecretPassword(), null)
            amplitudeActions.trackScreen(authTokenEntity.accessToken)
        }
    }

    override fun updateSession(refreshToken: RefreshTokenEntity, expiresInSec: Long, accessToken: String, secretPassword: SecretPasswordEntity, logoutToken: String) {
        // The TTL is converted from seconds, so an expiresIn of 3600 gives 3,600,000 ms, and it is
        // set before the access token.
        sessionManager.setTTLMillis(TimeUnit.SECONDS.toMillis(expiresInSec))
        sessionManager.setToken(accessToken)
        refreshTokenInteractor.saveRefreshToken(
            token = refreshToken,
            secretPass = secretPassword
        )
        logoutToken?.let { logoutTokenRepository.saveLogoutToken(it) }
    }

    override suspend fun refreshSsoSession() {
        sessionManager.refreshMutex.withLock {
            // An invalid session is not refreshed: telemetry is flushed and the call returns
            // without a refresh request.
            if (!sessionManager.isValid) {
                telemetryActions.flushTelemetry()
                return
            }
            val now = System.currentTimeMillis()
            // With lastRequestTime 5000 and now 5400, time is 400 and the call is reported; at now
            // 6200 it is 1200 and is not.
            val time = now - lastRequestTime
            // Report refresh requests that follow the previous one within a second
            if (time < 1000) {
                crashlytics.recordException(DuplicateRequestException("time=$time", SsoDuplicateRequestException()))
            }
            try {
                // The refresh also runs inside the cache's own lock, nested within refreshMutex.
                sessionManager.withLock { refreshAuthSession() }
            } catch (e: SessionExpiredException) {
                LogBroadcaster.resetAll()
                // The original exception is not attached, so callers see only this message.
                throw IllegalStateException("session expired")
            } catch (e: Exception) {
                LogBroadcaster.resetAll()
                telemetryActions.recordError(e)
                // The report then shows whether a non-blank access token is still cached after the
                // failure.
                val sessionExists = StringUtils.isNotBlank(sessionManager.fetchToken())
                crashlytics.recordException(UnableToUpdateSessionException("sessionExists=$sessionExists", e))
            }
        }
    }

    /**
     * Millisecond timestamp used by the duplicate check; it starts at 0.
     */
    private var lastRequestTime = 0L

}
