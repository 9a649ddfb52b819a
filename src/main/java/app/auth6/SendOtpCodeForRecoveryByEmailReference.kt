/*
 * Binds a RestApi receiver so it can be invoked like a function reference. Each call forwards the
 * recovery email entity to sendOtpCodeForRecoveryByEmail and returns its result.
 */
package app.auth6

import ru.telvoro.sso.data.network.api.oauth.RestApi
import ru.telvoro.sso.domain.entity.AuthEntity

class SendOtpCodeForRecoveryByEmailReference(
    private val receiver: RestApi,
) : suspend (AuthEntity.RecoveryAccessViaEmail) -> Any? {
    override suspend fun invoke(email: AuthEntity.RecoveryAccessViaEmail): Any? =
        receiver.sendOtpCodeForRecoveryByEmail(params = email)
}
