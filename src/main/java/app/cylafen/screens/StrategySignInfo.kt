/*
 * Navigation action that carries strategy operation parameters and hands them to the router's
 * strategy operation navigation.
 */
package app.cylafen.screens

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.evrilio.presentation.navigation.Router

data class StrategySignInfo(
    val strategyParams: StrategyOperationParams,
) : NavigationAction() {
    override fun navigate(router: Router) {
        router.navigateToStrategyOperation(strategyParams)
    }
}
