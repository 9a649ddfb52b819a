package app.cardless.errorhandler

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.cardless.domain.errorhandler.CardlessAccountsErrorHandlerImpl.ErrorAdditionalFields")
internal class ErrorAdditionalFields(
    public val `description`: String? = null
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorAdditionalFields) {
            return false
        }
        if (this.`description` != other.`description`) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return if (`description` != null) description.hashCode() else 0
    }

    public override fun toString(): String = "ErrorAdditionalFields(description=$`description`)"
}
