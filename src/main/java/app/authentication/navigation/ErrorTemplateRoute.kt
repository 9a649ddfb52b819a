/*
 * Navigation destination holding an error template type, encoded by its own custom serializer.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.authentication.presentation.model.ErrorTemplateType

@Serializable(with = ErrorTemplateRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.ErrorTemplate")
internal data class ErrorTemplateRoute(val type: ErrorTemplateType) : NavDestination() {
    /**
     * Prints ErrorTemplate(type=…) rather than the default data-class form
     * ErrorTemplateRoute(type=…).
     */
    override fun toString(): String = "ErrorTemplate(type=$type)"
}
