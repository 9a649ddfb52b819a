/*
 * A suspend RestApi call that passes the stored card PAN entity to api.token and returns its
 * result.
 */
package app.auth6

import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.domain.entity.AuthEntity

class CardPanTokenCall(
    private val pan: AuthEntity.CardPan,
) : suspend (RestApi) -> Any? {
    override suspend fun invoke(api: RestApi): Any? =
        api.token(params = pan)
}
