/*
 * Serializable withdraw error payload with an optional description and a suggestions list; the
 * defaults let JSON that lacks either key still decode, and the serial name fixes its serialized
 * identifier.
 */
package app.cardless.errorhandler

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.cardless.domain.errorhandler.CardlessWithdrawErrorHandlerImpl.ErrorAdditionalFields")
data class CardlessWithdrawErrorAdditionalFields(
    val description: String? = null,
    val suggestions: List<String> = emptyList()
) {
    // Printed under the short name used by the serial name
    override fun toString(): String =
        "ErrorAdditionalFields(description=$description, suggestions=$suggestions)"
}
