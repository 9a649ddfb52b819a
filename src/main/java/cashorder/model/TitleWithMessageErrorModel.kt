/*
 * Serializable error payload carrying a title and a message, written under a fixed serial name
 * rather than its package path.
 */
package cashorder.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.cashorder.data.model.TitleWithMessageErrorModel")
data class TitleWithMessageErrorModel(
    val title: String,
    val message: String
)
