/*
 * Serializable route key that wraps balance-history parameters. Its serial name is pinned to the
 * qualified Route name, not to this class's own name.
 */
package app.navigation.routes2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.qualelix.presentation.model.BalanceHistoryParams
import ru.telvoro.qualelix.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.qualelix.presentation.navigation.Route.BalanceHistory")
data class BalanceHistoryRoute(val params: BalanceHistoryParams) : Route {
    override fun toString(): String = "BalanceHistory(params=$params)"
}
