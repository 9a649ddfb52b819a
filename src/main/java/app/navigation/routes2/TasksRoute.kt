/*
 * Serializable route key wrapping tasks parameters. With no @SerialName, it serializes under its
 * own qualified class name.
 */
package app.navigation.routes2

import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.presentation.model.TasksParams
import ru.telvoro.qualelix.presentation.navigation.Route

@Serializable
data class TasksRoute(val params: TasksParams) : Route {
    override fun toString(): String = "Tasks(params=$params)"
}
