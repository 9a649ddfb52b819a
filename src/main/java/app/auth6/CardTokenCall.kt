/*
 * A suspend RestApi call that sends the stored card entity to api.token and returns whatever it
 * yields.
 */
package app.auth6

import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.domain.entity.AuthEntity

class CardTokenCall(
    private val card: AuthEntity.Card,
) : suspend (RestApi) -> Any? {
    override suspend fun invoke(api: RestApi): Any? =
        api.token(params = card)
}
