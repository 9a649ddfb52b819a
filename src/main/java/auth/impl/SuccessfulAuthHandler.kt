/*
 * Exchanges a code for tokens and finishes SSO authentication with the result. exchangeCode
 * requests a token with TokenRequestEntity.Chain and builds a SuccessfulAuthEntity through
 * saveTokens. For non-guest tokens it then stores the session's phone number value, and it calls
 * completeSsoAuth with the flow type kept in AuthSessionStore. saveTokens maps each IdTokenEntity
 * subtype to the matching SuccessfulAuthEntity subtype, carrying the same access token, refresh
 * token and expiry. Any Throwable raised in exchangeCode goes to the exception handler wrapped in
 * SuccessfulAuthHandlingException instead of propagating.
 */
package auth.impl

import app.authsession.AuthSessionStore
import ru.telvoro.authentication.SsoActions
import ru.telvoro.authentication.domain.entity.TokenRequestEntity
import ru.telvoro.authentication.domain.entity.TokenResponseEntity
import ru.telvoro.authentication.domain.exception.AuthenticationExceptionHandler
import ru.telvoro.authentication.domain.interactor.JWTValidationInteractor
import ru.telvoro.authentication.domain.interactor.SuccessfulAuthInteractor
import ru.telvoro.authentication.domain.interactor.TokenInteractor
import ru.telvoro.authentication.domain.storage.AuthDataStorage
import ru.telvoro.authentication.infrastructure.exception.common.SuccessfulAuthHandlingException
import ru.telvoro.businessmodel.authentication.IdTokenEntity
import ru.telvoro.businessmodel.authentication.SuccessfulAuthEntity

internal class SuccessfulAuthHandler(
    private val ssoActions: SsoActions,
    private val jwtValidator: JWTValidationInteractor,
    private val tokenInteractor: TokenInteractor,
    private val exceptionHandler: AuthenticationExceptionHandler,
    private val authMemory: AuthSessionStore,
    private val authDataStorage: AuthDataStorage
) : SuccessfulAuthInteractor {

    override suspend fun exchangeCode(code: String) {
        try {
            val tokenResponse = tokenInteractor.requestToken(TokenRequestEntity.Chain(code))
            val successfulAuthEntity = saveTokens(tokenResponse)
            if (successfulAuthEntity.idToken !is IdTokenEntity.Guest) {
                // Nothing is stored for guests, or when the session holds no phone number or its
                // value is null.
                authMemory.phoneNumber?.value?.let {
                    authDataStorage.setAccessToken(it)
                }
            }
            // If no flow type is stored, requireNotNull throws IllegalArgumentException, so
            // completeSsoAuth is skipped and the catch sends the error to the handler.
            val authFlowType = requireNotNull(authMemory.getAuthFlowType2())
            ssoActions.completeSsoAuth(successfulAuthEntity, authFlowType)
        } catch (e: Throwable) {
            exceptionHandler.handle(SuccessfulAuthHandlingException(e))
        }
    }

    /**
     * Only validates and maps here; nothing is stored, and exceptions from validateJwt reach the
     * caller unwrapped.
     */
    override suspend fun saveTokens(tokenResponse: TokenResponseEntity) = jwtValidator
        .validateJwt(tokenResponse.idToken)
        .let { idToken ->
            when (idToken) {
                is IdTokenEntity.Guest -> SuccessfulAuthEntity.Guest(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken,
                    expiresInSec = tokenResponse.expiresIn,
                    idToken = idToken
                )
                is IdTokenEntity.User -> SuccessfulAuthEntity.User(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken,
                    expiresInSec = tokenResponse.expiresIn,
                    idToken = idToken
                )
                is IdTokenEntity.Customer -> SuccessfulAuthEntity.Customer(
                    accessToken = tokenResponse.accessToken,
                    refreshToken = tokenResponse.refreshToken,
                    expiresInSec = tokenResponse.expiresIn,
                    idToken = idToken
                )
            }
        }

}
