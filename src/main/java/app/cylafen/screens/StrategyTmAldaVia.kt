/*
 * Navigation action that passes its strategy contract to the router's contract signing navigation.
 */
package app.cylafen.screens

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.evrilio.presentation.navigation.Router

data class StrategyTmAldaVia(
    val contract: StrategyContractEntity,
) : NavigationAction() {
    override fun navigate(router: Router) {
        router.navigateToContractSign(contract)
    }
}
