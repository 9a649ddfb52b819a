/*
 * Navigation route carrying OperationStatusParams, serialized under a fixed SerialName rather than
 * its own qualified name, with a shorter toString.
 */
package operationstatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brilavik.presentation.model.OperationStatusParams

@Serializable
@SerialName("ru.telvoro.brilavik.presentation.navigation.Route.OperationStatus")
data class OperationStatusRoute(
    val params: OperationStatusParams,
) {
    override fun toString(): String = "OperationStatus(params=$params)"
}
