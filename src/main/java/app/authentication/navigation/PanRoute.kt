/*
 * Declares the Pan navigation destination, which carries authentication parameters and is encoded
 * by PanRouteSerializer under a fixed serial name; equality and hash depend only on params, and
 * toString prints them.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PanRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.Pan")
class PanRoute(
    val params: AuthenticationNavParams
) : NavDestination() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PanRoute) return false
        return this.params == other.params
    }

    override fun hashCode(): Int = params.hashCode()
    override fun toString(): String = "Pan(params=" + params + ")"
}
