/*
 * Navigation destination for the secret word step; it holds the chain parameters and is encoded by
 * SecretWordRouteSerializer under the serial name below.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SecretWordRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.SecretWord")
data class SecretWordRoute(val params: AuthenticationNavParams): NavDestination() {
    override fun toString(): String = "SecretWord(params=$params)"
}
