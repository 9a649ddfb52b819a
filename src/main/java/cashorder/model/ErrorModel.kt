/*
 * Serializable error payload whose only content is a list of message strings.
 */
package cashorder.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.cashorder.data.model.ErrorModel")
data class ErrorModel(
    val messages: List<String>
)
