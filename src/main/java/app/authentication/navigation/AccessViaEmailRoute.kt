/*
 * Declares a navigation destination that holds authentication parameters and is encoded by
 * AccessViaEmailRouteSerializer under a fixed serial name; two instances are equal, and hash
 * alike, exactly when their params are equal.
 */
package app.authentication.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AccessViaEmailRouteSerializer::class)
@SerialName("ru.telvoro.authentication.presentation.navigation.Route.AccessViaEmail")
class AccessViaEmailRoute(
    val params: AuthenticationNavParams
) : NavDestination() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessViaEmailRoute) return false
        return this.params == other.params
    }

    override fun hashCode(): Int = params.hashCode()
    override fun toString(): String = "AccessViaEmail(params=" + params + ")"
}
