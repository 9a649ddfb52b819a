/*
 * Navigation action that passes its strategyId string to router.navigateToUrl unchanged.
 */
package app.cylafen.screens

import ru.telvoro.evrilio.presentation.navigation.Router

data class Qualification(
    val strategyId: String
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToUrl(strategyId)
    }

}
