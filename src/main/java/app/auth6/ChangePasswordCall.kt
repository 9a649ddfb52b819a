/*
 * Picks the password-change endpoint by kind: 0 calls changePassword, and any other value, such as
 * 1 or -1, calls putChangePassword, both with the same token and credentials.
 */
package app.auth6

import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.domain.entity.ProfileCredentialsEntity

class ChangePasswordCall(
    private val token: String,
    private val credentials: ProfileCredentialsEntity,
    private val kind: Int,
) : suspend (RestApi) -> Any? {
    override suspend fun invoke(api: RestApi): Any? = when (kind) {
        0 -> api.changePassword(auth = token, param = credentials)
        else -> api.putChangePassword(auth = token, param = credentials)
    }
}
