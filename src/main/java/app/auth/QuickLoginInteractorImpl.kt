/*
 * Performs quick login from a stored refresh token, or from a refresh and intent token pair in an
 * exchange. Both success handlers get their own runCatching. If handling fails, the refresh token
 * from the response is still saved with the session's secret password, and the original failure is
 * then rethrown. quickLogin picks its path from ConfigsActions. In the debug configuration,
 * AuthenticationActions with QUICK_ENTRANCE goes through refreshAndStore. Otherwise the repository
 * goes through runAuthAndStore, which also logs any Exception before rethrowing it. A successful
 * login reports the login type to AuthEventsProvider from inside the handler's callback.
 */
package app.auth

import logging.Logger
import logging.logError
import login.toLoginType
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.LoginType
import ru.telvoro.businessmodel.authentication.RefreshType
import ru.telvoro.sso.AuthenticationActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.AuthResponseEntity
import ru.telvoro.sso.domain.entity.ExchangeType
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor
import ru.telvoro.sso.domain.interactor.SuccessAuthHandlerInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.infrastructure.analytics.AuthEventsProvider
import session.SessionMemory

class QuickLoginInteractorImpl(
    private val repo: SsoRepository,
    private val sessionMemory: SessionMemory,
    private val successAuthHandlerInteractor: SuccessAuthHandlerInteractor,
    private val refreshTokenInteractor: InternalRefreshTokenInteractor,
    private val authMetadataProvider: AuthMetadataProvider,
    private val authEventsProvider: AuthEventsProvider,
    private val configsActions: ConfigsActions,
    private val authenticationActions: AuthenticationActions,
) : QuickLoginInteractor {

    override suspend fun quickLogin(entity: RefreshTokenEntity, type: AuthType) {
        val isDebugConfig = configsActions.isDebugConfig()
        if (isDebugConfig) {
            val loginType = type.toLoginType()
            // The login type is computed up front here, whereas runAuthAndStore gets it through a
            // supplier.
            refreshAndStore(entity, type, loginType)
        } else {
            val token = AuthEntity.RefreshToken(
                refreshToken = entity.value,
                type = type,
                authMetadata = authMetadataProvider.buildAuthMetadata()
            )
            // The extra action is a no-op, so on success only the analytics event runs.
            runAuthAndStore(
                block = { repo.authenticateByRefreshToken(token) },
                loginTypeSupplier = { type.toLoginType() },
                action = {}
            )
        }
    }

    override suspend fun quickLoginByExchange(
        entity: RefreshTokenForExchangeEntity,
        type: ExchangeType,
        action: () -> Unit
    ) {
        // Exchange logins always report a PIN login type, whatever the exchange type is.
        val authType = AuthType.PIN
        val token = AuthEntity.ExchangeToken(
            refreshToken = entity.refreshToken.value,
            intentRefreshToken = entity.intentToken.value,
            authMetadata = authMetadataProvider.buildAuthMetadata(),
            exchangeType = type
        )
        runAuthAndStore(
            block = { repo.authenticateByExchangeToken(token) },
            loginTypeSupplier = { authType.toLoginType() },
            action = action
        )
    }

    /**
     * If block throws, no token is saved, and the exception goes straight to the catch. If only
     * the handler fails, the response's refresh token is saved, and then the handler's exception
     * is rethrown.
     */
    suspend fun runAuthAndStore(
        block: suspend () -> AuthResponseEntity,
        loginTypeSupplier: () -> LoginType,
        action: () -> Unit
    ) {
        // The supplier runs before the request, so a failure here escapes without being logged.
        val loginType = loginTypeSupplier()
        try {
            val authResponse = block()
            val result = runCatching {
                successAuthHandlerInteractor.handleAuthResponse(
                    authEntity = authResponse,
                    action = {
                        authEventsProvider.onLoginSuccess(loginType)
                        action()
                    }
                )
            }
            // When handling the response fails, the received refresh token is still stored
            if (result.exceptionOrNull() != null) {
                // A null refresh token in the response skips saving. If saving throws, that
                // exception replaces the handler's and is logged instead.
                authResponse.refreshToken?.let { newToken ->
                    refreshTokenInteractor.saveRefreshToken(
                        RefreshTokenEntity(newToken),
                        sessionMemory.getSecretPassword()
                    )
                }
            }
            // On success this returns Unit. On failure it rethrows the captured throwable, and an
            // Error skips the Exception catch and its log.
            result.getOrThrow()
        } catch (e: Exception) {
            // Every Exception from the request, from handling or from saving is logged here and
            // then propagated unchanged.
            Logger.logError()
            throw e
        }
    }

    suspend fun refreshAndStore(
        entity: RefreshTokenEntity,
        type: AuthType,
        loginType: LoginType
    ) {
        // A failure here propagates without logging or saving, because this path has no
        // surrounding try.
        val authResponse = authenticationActions.authenticate(
            refreshToken = entity.value,
            key = RefreshType.QUICK_ENTRANCE,
            type = type
        )
        // Here the success callback only reports the login event and takes no caller action.
        val result = runCatching {
            successAuthHandlerInteractor.handleSuccessfulAuth(authResponse, onSuccess = {
                authEventsProvider.onLoginSuccess(loginType)
            })
        }
        // When handling the response fails, the received refresh token is still stored
        if (result.exceptionOrNull() != null) {
            // Uses the response's refresh token directly, with no null check like the one in
            // runAuthAndStore.
            refreshTokenInteractor.saveRefreshToken(
                RefreshTokenEntity(authResponse.refreshToken),
                sessionMemory.getSecretPassword()
            )
        }
        result.getOrThrow()
    }
}
