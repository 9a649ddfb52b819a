/*
 * Navigation action that opens the fund result screen and passes its OperationSource to the
 * router.
 */
package app.cylafen.screens

import analytics6.OperationSource
import ru.telvoro.evrilio.presentation.navigation.Router

data class QuasaTra(
    val source: OperationSource
) : NavigationAction() {

    override fun navigate(router: Router) {
        router.navigateToFundResult(source)
    }

}
