/*
 * Navigation destination wrapping optional-step parameters, encoded by its custom serializer.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = OptionalStepsRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.OptionalSteps")
internal data class OptionalStepsRoute(val params: OptionalStepsNavParams) : NavDestination() {
    /**
     * Leaves out the Route suffix that the default data-class output would include.
     */
    override fun toString(): String = "OptionalSteps(params=$params)"
}
