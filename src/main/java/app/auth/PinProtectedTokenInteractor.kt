/*
 * Guards refresh-token access behind the single PIN and wraps every answer in
 * SecuredDataAccessResult as Data, NotFound or WrongCredentials. Both lookups return NotFound when
 * no PIN is set. The PIN path returns the token stored for a correct PIN. The intent path pairs
 * the token stored for an intent token with that intent token for exchange. Saving hands the token
 * and optional secret straight to the repository.
 */
package app.auth

import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenForExchangeEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult
import ru.telvoro.sso.domain.interactor.InternalRefreshTokenInteractor
import ru.telvoro.sso.domain.interactor.OnePinCheckInteractor
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository
import ru.telvoro.sso.domain.repo.v2.internal.InternalRefreshTokenRepository
import ru.telvoro.sso.infrastructure.SsoPreferences

internal class PinProtectedTokenInteractor(
    private val refreshTokenRepository: InternalRefreshTokenRepository,
    private val onePinCheckInteractor: OnePinCheckInteractor,
    private val authInformationRepository: InternalAuthInformationRepository,
    private val ssoPreferences: SsoPreferences,
) : InternalRefreshTokenInteractor {
    override fun refreshInternalToken(pin: String): SecuredDataAccessResult<RefreshTokenEntity> {
        val info = authInformationRepository.authInformation
        if (!info.isOnePinSet) {
            return SecuredDataAccessResult.NotFound()
        }
        return when {
            // A wrong PIN gives WrongCredentials, while a correct PIN with no stored token gives
            // NotFound.
            onePinCheckInteractor.checkPin(pin) -> {
                val refreshToken = refreshTokenRepository.findRefreshToken(pin)
                return if (refreshToken != null) SecuredDataAccessResult.Data(refreshToken) else SecuredDataAccessResult.NotFound()
            }
            else -> SecuredDataAccessResult.WrongCredentials()
        }
    }

    override fun refreshInternalFromIntentToken(intentToken: IntentTokenEntity): SecuredDataAccessResult<RefreshTokenForExchangeEntity> {
        val pushAllowed = ssoPreferences.isPushEnabled
        // The lookup runs before any of the checks below, even when its result is not used.
        val storedToken = refreshTokenRepository.findRefreshTokenByIntent(intentToken)

        val info = authInformationRepository.authInformation
        // Branches are tried in order: no PIN gives NotFound; then enabled push, a blank intent
        // token or no stored token each give WrongCredentials. For example, with a PIN set, push
        // off and a non-blank intent token that has a stored match, the result is Data.
        return when {
            !info.isOnePinSet -> {
                SecuredDataAccessResult.NotFound()
            }
            pushAllowed -> SecuredDataAccessResult.WrongCredentials()
            intentToken.value.isBlank() -> SecuredDataAccessResult.WrongCredentials()
            storedToken == null -> SecuredDataAccessResult.WrongCredentials()
            else -> {
                val refreshExchange = RefreshTokenForExchangeEntity(
                    refreshToken = storedToken,
                    intentToken = intentToken,
                )
                SecuredDataAccessResult.Data(refreshExchange)
            }
        }
    }

    override fun saveRefreshToken(refreshToken: RefreshTokenEntity, secretPassword: SecretPasswordEntity?) {
        refreshTokenRepository.saveRefreshToken(refreshToken, secretPassword)
    }
}
