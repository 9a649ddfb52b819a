/*
 * Creates an intent token for a deep-link exchange and re-encrypts the stored refresh token under
 * it. The session's secret password is given to the PIN cipher to recover the plain refresh token.
 * That token is exchanged with SsoRepository for an intent token. The attempt counter in
 * SsoPreferences is then reset, and the same refresh token is encrypted again through the intent
 * cipher, with the intent token as key. The steps must run in this order, because each one needs
 * the previous result.
 */
package app.auth

import ru.telvoro.sso.domain.entity.ExchangeType
import ru.telvoro.sso.domain.entity.IntentRefreshEntity
import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.interactor.IntentTokenSetupInteractor
import ru.telvoro.sso.domain.repo.SsoRepository
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.security.DataCipher
import session.SessionMemory

class IntentTokenSetupInteractorImpl(
    private val ssoRepo: SsoRepository,
    private val ssoPreferences: SsoPreferences,
    private val sessionMemory: SessionMemory,
    private val refreshTokenEncryptedWithPin: DataCipher<SecretPasswordEntity, RefreshTokenEntity>,
    private val refreshTokenEncryptedWithIntent: DataCipher<SecretPasswordEntity, RefreshTokenEntity>
) : IntentTokenSetupInteractor {

    override suspend fun setupIntentToken(): IntentTokenEntity {
        // Throws IllegalArgumentException when session memory holds no secret password, before any
        // decryption or network call.
        val encryptedRefreshToken = requireNotNull(sessionMemory.getSecretPassword())
        val refreshToken = refreshTokenEncryptedWithPin.decryptData(encryptedRefreshToken)

        val intentEntity = IntentRefreshEntity(
            refreshToken.value,
            ExchangeType.DEEPLINK
        )

        // If this call throws, the attempt counter is left unchanged and no intent-keyed copy is
        // written.
        val intentToken = ssoRepo.refreshByIntent(intentEntity)
        ssoPreferences.resetAttempts()

        // The refresh token is re-encrypted with the intent token as its key
        refreshTokenEncryptedWithIntent.encryptData(SecretPasswordEntity(intentToken.value), refreshToken)

        // The caller gets the same token that was just used as the encryption key.
        return intentToken
    }
}
