/*
 * Looks up a refresh token across the injected repositories, by PIN value or by intent token. It
 * returns the first result that is not NotFound, or a new NotFound when every repository misses or
 * the list is empty.
 */
package app.auth

import app.auth5.SsoSessionStorage
import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.entity.SecuredDataAccessResult
import ru.telvoro.sso.domain.interactor.ExternalRefreshTokenInteractor
import ru.telvoro.sso.domain.repo.v2.external.ExternalRefreshTokenRepository

class ExternalRefreshTokenDispatcher(
    private val repositories: List<@JvmSuppressWildcards ExternalRefreshTokenRepository>,
    private val sessionMemory: SsoSessionStorage
) : ExternalRefreshTokenInteractor {

    override fun refreshExternalToken(pin: String): SecuredDataAccessResult<*> {
        // takeIf turns NotFound into null so the search moves on. Repositories after the first hit
        // are never queried: for [NotFound, Data, Error], Data is returned and the third is not
        // called.
        val result = repositories.firstNotNullOfOrNull {
            it.getRefreshTokenByValue(pin).takeIf { result ->
                result !is SecuredDataAccessResult.NotFound
            }
        } ?: SecuredDataAccessResult.NotFound()

        // Only a Data result ensures a secret password exists. An existing one is kept; otherwise
        // a new one is generated.
        if (result is SecuredDataAccessResult.Data) {
            sessionMemory.secretPassword =
                sessionMemory.secretPassword ?: SecretPasswordEntity.generate()
        }

        return result
    }

    override fun refreshFromIntentToken(intentToken: IntentTokenEntity): SecuredDataAccessResult<*> {
        val result = repositories.firstNotNullOfOrNull {
            it.getRefreshTokenByIntent(intentToken).takeIf { result ->
                result !is SecuredDataAccessResult.NotFound
            }
        } ?: SecuredDataAccessResult.NotFound()
        return result
    }
}
