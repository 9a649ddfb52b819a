/*
 * Forwards each token request entity to AuthenticationRepository and returns the repository's
 * result unchanged.
 */
package auth.impl

import ru.telvoro.authentication.domain.entity.TokenRequestEntity
import ru.telvoro.authentication.domain.interactor.TokenInteractor
import ru.telvoro.authentication.domain.repo.AuthenticationRepository

internal class TokenDelegate(
    private val repository: AuthenticationRepository
) : TokenInteractor {
    override suspend fun requestToken(entity: TokenRequestEntity) = repository.requestToken(entity)
}
