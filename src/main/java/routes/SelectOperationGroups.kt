/*
 * Navigation route carrying SelectOperationParams; without @SerialName its serial name is the
 * class's qualified name.
 */
package routes

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.presentation.model.SelectOperationParams
import ru.telvoro.cytelix.presentation.navigation.Route

@Serializable
data class SelectOperationGroups(val selectOperationParams: SelectOperationParams) : Route
