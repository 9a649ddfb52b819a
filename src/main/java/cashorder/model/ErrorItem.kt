/*
 * Serializable single access error entry that carries only a description text.
 */
package cashorder.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.cashorder.data.model.AccessErrorModel.ErrorItem")
data class ErrorItem(
    val description: String
)
