/*
 * Logs in with a deeplink intent token by exchanging the stored token for a refresh token and,
 * given data, running a quick login; not-found and wrong-credential answers map to their own
 * results. A mutex serialises logins, and the token is cleared after every attempt before any
 * error is rethrown.
 */
package app.auth

import app.auth5.SsoSessionStorage
import app.lounge.nav.LazyRouteFactory
import kotlinx.coroutines.sync.Mutex
import login.results.LoginResultNotFound
import login.results.LoginResultSuccess
import login.results.LoginResultWrongCredentials
import ru.telvoro.sso.domain.LoginResult
import ru.telvoro.sso.domain.entity.ExchangeType
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult
import ru.telvoro.sso.domain.interactor.ExternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.IntentTokenLoginInteractor
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor
import ru.telvoro.sso.infrastructure.DeeplinkIntentTokenHandler

internal class IntentTokenLoginImpl(
    private val deeplinkIntentTokenHandler: DeeplinkIntentTokenHandler,
    private val externalRefreshTokenInteractor: ExternalRefreshTokenInteractor,
    private val sessionMemory: SsoSessionStorage,
    private val quickLoginInteractor: QuickLoginInteractor
) : IntentTokenLoginInteractor {

    private val mutex = Mutex()

    override suspend fun loginWithIntentToken(): LoginResult {
        // A second caller suspends here until the first finishes; locking before the try keeps
        // finally from unlocking a lock this call does not hold.
        mutex.lock()
        return try {
            val intentTokenEntity = deeplinkIntentTokenHandler.getIntentToken()
            runCatching {
                // A missing token makes requireNotNull throw inside runCatching, so the token is
                // still cleared and the error comes out of getOrThrow.
                when (val result = externalRefreshTokenInteractor.refreshFromIntentToken(requireNotNull(intentTokenEntity))) {
                    is SecuredDataAccessResult.Data -> exchangeDeeplinkToken(result.value)
                    is SecuredDataAccessResult.NotFound -> LoginResultNotFound
                    is SecuredDataAccessResult.WrongCredentials -> LoginResultWrongCredentials
                }
            }.onSuccess {
                // This overwrites the true set in exchangeDeeplinkToken, so a blank token's
                // LoginResultNotFound leaves the flag false.
                sessionMemory.changeQuickLoginFlow = it is LoginResultSuccess
            }.also {
                // The intent token is consumed whether the login succeeded or failed
                deeplinkIntentTokenHandler.clearIntentToken()
            }.getOrThrow()
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun exchangeDeeplinkToken(entity: RefreshTokenForExchangeEntity): LoginResult {
        // The flag is already true while quickLoginByExchange runs; if that call throws, onSuccess
        // is skipped and the flag stays true.
        sessionMemory.changeQuickLoginFlow = true
        return if (entity.intentToken.value.isBlank()) {
            LoginResultNotFound
        } else {
            quickLoginInteractor.quickLoginByExchange(
                entity,
                ExchangeType.DEEPLINK,
                LazyRouteFactory(18)
            )
            LoginResultSuccess
        }
    }
}
