/*
 * Navigation action that hands its StrategyOperationParams to router.navigateToStrategyResult when
 * navigate is called.
 */
package app.cylafen.screens

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.evrilio.presentation.navigation.Router

data class StrategyRefill(
    val strategyParams: StrategyOperationParams
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToStrategyResult(strategyParams)
    }

}
