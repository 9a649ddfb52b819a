/*
 * Navigation action that opens the contract screen for the StrategyContractEntity it holds.
 */
package app.cylafen.screens

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.evrilio.presentation.navigation.Router

data class StrategyIiaClose(
    val contract: StrategyContractEntity
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToContract(contract)
    }

}
