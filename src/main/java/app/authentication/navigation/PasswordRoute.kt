/*
 * Navigation destination for the password step, encoded by PasswordRouteSerializer; username is
 * optional and stays null when RouteCompanion builds this route.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PasswordRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.Password")
data class PasswordRoute(val params: AuthenticationNavParams, val username: String? = null): NavDestination() {
    override fun toString(): String = "Password(params=$params, username=$username)"
}
