/*
 * Serializable access error payload holding a list of ErrorItem descriptions.
 */
package cashorder.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.cashorder.data.model.AccessErrorModel")
data class AccessErrorModel(
    val errors: List<ErrorItem>
)
