/*
 * Navigation destination named Username, carrying the same authentication parameter type as
 * SmsOtpRoute and encoded by its custom serializer.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UsernameRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.Username")
internal data class UsernameRoute(val params: AuthenticationNavParams) : NavDestination() {
    /**
     * Shortens the default UsernameRoute(params=…) output.
     */
    override fun toString(): String = "Username(params=$params)"
}
