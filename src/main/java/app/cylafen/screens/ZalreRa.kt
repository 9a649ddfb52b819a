/*
 * Navigation action that passes its strategyId string to router.navigateToLink unchanged.
 */
package app.cylafen.screens

import ru.telvoro.evrilio.presentation.navigation.Router

data class ZalreRa(
    val strategyId: String
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToLink(strategyId)
    }

}
