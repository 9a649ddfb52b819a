/*
 * A suspend RestApi call that forwards the stored access-via-email entity to
 * recoveryAccessViaEmail and returns the untyped response.
 */
package app.auth6

import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.domain.entity.AuthEntity

class RecoveryAccessViaEmailCall(
    private val email: AuthEntity.AccessViaEmail,
) : suspend (RestApi) -> Any? {
    override suspend fun invoke(api: RestApi): Any? =
        api.recoveryAccessViaEmail(params = email)
}
