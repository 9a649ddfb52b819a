/*
 * Navigation route identified by a guid string, serialized under an explicit serial name.
 */
package routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.cytelix.presentation.navigation.Route.TransactionConfirm")
data class TransactionConfirm(val guid: String) : Route
