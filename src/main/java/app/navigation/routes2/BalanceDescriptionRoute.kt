/*
 * Serializable route key that wraps balance-description parameters. Its serial name is pinned to
 * the qualified Route name, not to this class's own name.
 */
package app.navigation.routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.presentation.model.BalanceDescriptionParams
import ru.telvoro.qualelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.qualelix.presentation.navigation.Route.BalanceDescription")
data class BalanceDescriptionRoute(val params: BalanceDescriptionParams) : Route {
    override fun toString(): String = "BalanceDescription(params=$params)"
}
