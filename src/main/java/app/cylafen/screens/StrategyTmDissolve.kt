/*
 * Navigation action that passes its strategy contract to the router's contract details navigation,
 * not to signing.
 */
package app.cylafen.screens

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.evrilio.presentation.navigation.Router

data class StrategyTmDissolve(
    val contract: StrategyContractEntity,
) : NavigationAction() {
    override fun navigate(router: Router) {
        router.navigateToContractDetails(contract)
    }
}
