/*
 * Converts between SSO domain entities and network DTOs in one of two directions. The mutable
 * mapperType selects the direction and must be set before invoke is called.
 */
package app.sso.mapping

import ru.telvoro.sso.data.network.dto.CheckForAvailableEmailsRequest
import ru.telvoro.sso.data.network.dto.RecoveryByEmailResponse
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.entity.RecoverByEmailEntity

class SsoEntityMapper : Function1<Any, Any> {

    /**
     * Выбирает маппинг:
     *
     * 0. MfaTokenEntity to CheckForAvailableEmailsRequest
     * иначе RecoveryByEmailResponse to RecoverByEmailEntity
     */
    var mapperType = 0

    /**
     * An input that does not match the selected direction fails its cast with ClassCastException.
     * The recovery branch copies email and mfaToken across unchanged.
     */
    override fun invoke(input: Any): Any {
        return when(mapperType) {
            0 -> with(input as MfaTokenEntity) {
                CheckForAvailableEmailsRequest(mfaToken = this.value)
            }
            else -> with(input as RecoveryByEmailResponse) {
                RecoverByEmailEntity(email = this.email, mfaToken = this.mfaToken)
            }
        }
    }
}
