/*
 * A suspend RestApi call that forwards the stored password entity to changeCardPassword and
 * returns the response as Any?.
 */
package app.auth6

import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.domain.entity.AuthEntity

class ChangeCardPasswordCall(
    private val password: AuthEntity.Password,
) : suspend (RestApi) -> Any? {
    override suspend fun invoke(api: RestApi): Any? = api.changeCardPassword(params = password)
}
