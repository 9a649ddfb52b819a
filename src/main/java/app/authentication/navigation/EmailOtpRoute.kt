/*
 * Navigation destination for the email OTP step; it carries the shared chain parameters and is
 * encoded by EmailOtpRouteSerializer under the serial name below.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EmailOtpRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.EmailOtp")
data class EmailOtpRoute(val params: AuthenticationNavParams): NavDestination() {
    override fun toString(): String = "EmailOtp(params=$params)"
}
