package app.cardless.errorhandler

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name pins the encoded type name, independent of this class's name; a missing
 * description decodes as null.
 */
@Serializable
@SerialName("ru.telvoro.cardless.domain.errorhandler.CardlessDepositErrorHandlerImpl.ErrorAdditionalFields")
data class CardlessDepositErrorAdditionalFields(
    val description: String? = null
) {
    // Printed under the short name used by the serial name
    override fun toString(): String = "ErrorAdditionalFields(description=$description)"
}
