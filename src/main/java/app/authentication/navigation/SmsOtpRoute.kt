/*
 * Navigation destination named SmsOtp, carrying authentication parameters and encoded by its
 * custom serializer.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SmsOtpRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.SmsOtp")
internal data class SmsOtpRoute(val params: AuthenticationNavParams) : NavDestination() {
    /**
     * Prints SmsOtp(params=…), not SmsOtpRoute(params=…).
     */
    override fun toString(): String = "SmsOtp(params=$params)"
}
