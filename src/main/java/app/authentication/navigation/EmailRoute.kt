/*
 * Navigation destination for the email step; it carries the shared chain parameters and is encoded
 * by EmailRouteSerializer under the serial name below.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EmailRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.Email")
data class EmailRoute(val params: AuthenticationNavParams): NavDestination() {
    override fun toString(): String = "Email(params=$params)"
}
