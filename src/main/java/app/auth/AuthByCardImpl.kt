/*
 * Authenticates by card number. It reads the current MFA token from session memory and sends it,
 * with the card number and freshly built metadata, to the repository. It then stores the token the
 * repository returns.
 */
package app.auth

import app.auth5.SessionMemory
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.interactor.AuthByCardUseCase
import ru.telvoro.sso.domain.repo.SsoRepository

class AuthByCardImpl(
    private val metaProvider: AuthMetadataProvider,
    private val sessionMemory: SessionMemory,
    private val repository: SsoRepository
) : AuthByCardUseCase {

    override suspend fun authenticateByCard(cardNumber: String) {
        val token = sessionMemory.getMfaToken2().value
        val metadata = metaProvider.buildAuthMetadata()
        val authEntity = AuthEntity.CardPan(cardNumber, token, metadata)
        val result = repository.authByCardPan(authEntity)

        // The returned token replaces the stored one. If it is null, requireNotNull throws
        // IllegalArgumentException before anything is stored, so the previous token stays in
        // place.
        sessionMemory.setMfaToken(MfaTokenEntity(requireNotNull(result.token)))
    }
}
