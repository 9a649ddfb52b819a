/*
 * Logs in with a PIN by first exchanging the PIN for a stored refresh token, then mapping the
 * outcome to a login result. Wrong or missing credentials map straight to their result objects.
 * Found data goes on to a quick login whose kind depends on the refresh token's subtype. The
 * external subtype uses an exchange login, and if its token has expired the PIN is set up again
 * without a session reset.
 */
package app.auth

import login.results.CompletedLoginResult
import login.results.NotFoundLoginResult
import login.results.WrongCredentialsLoginResult
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.sso.domain.LoginResult
import ru.telvoro.sso.domain.entity.ExchangeType
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult
import ru.telvoro.sso.domain.interactor.OnePinLoginInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.domain.interactor.QuickLoginInteractor
import ru.telvoro.sso.domain.interactor.RefreshToken
import ru.telvoro.sso.domain.interactor.RefreshTokenByOnePinInteractor

class OnePinLoginInteractorImpl(
    private val refreshTokenByOnePinInteractor: RefreshTokenByOnePinInteractor,
    private val quickLoginInteractor: QuickLoginInteractor,
    private val onePinSetupInteractor: OnePinSetupInteractor,
) : OnePinLoginInteractor {
    override suspend fun loginWithPin(pin: String): LoginResult {
        return when (val refreshTokenResult = refreshTokenByOnePinInteractor.refreshTokenByOnePin(pin)) {
            is SecuredDataAccessResult.WrongCredentials -> WrongCredentialsLoginResult
            is SecuredDataAccessResult.NotFound -> NotFoundLoginResult
            is SecuredDataAccessResult.Data -> refreshTokenResult.value.loginWithToken(pin)
        }
    }

    private suspend fun RefreshToken.loginWithToken(pin: String): LoginResult {
        // Whatever the quick login calls return is discarded here.
        when (this) {
            is ExternalRefreshToken -> quickLoginInteractor.quickLoginByExchange(
                exchangeToken = exchangeEntity,
                exchangeType = ExchangeType.FAST_ENTRY,
                onTokenExpired =
                    { onePinSetupInteractor.setupPin(pin, false) },
            )
            is InternalRefreshToken ->
                quickLoginInteractor.quickLogin(refreshToken = refreshEntity, authType = AuthType.PIN)
        }
        // The result is CompletedLoginResult whenever the chosen quick login returns without
        // throwing, so failures reach the caller only as exceptions.
        return CompletedLoginResult
    }
}
