/*
 * A suspend RestApi call that sends the stored email entity to api.token and returns its result.
 */
package app.auth6

import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.domain.entity.AuthEntity

class EmailTokenCall(
    private val email: AuthEntity.Email,
) : suspend (RestApi) -> Any? {
    override suspend fun invoke(api: RestApi): Any? =
        api.token(params = email)
}
