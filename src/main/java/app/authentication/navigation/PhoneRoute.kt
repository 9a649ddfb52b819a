/*
 * Navigation destination for the phone step; it carries the shared chain parameters and is encoded
 * by PhoneRouteSerializer under the serial name below.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PhoneRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.Phone")
data class PhoneRoute(val params: AuthenticationNavParams): NavDestination() {
    override fun toString(): String = "Phone(params=$params)"
}
