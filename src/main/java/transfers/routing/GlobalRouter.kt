/*
 * Wraps a GlobalNavigator for transfers, and its goBack clears the navigator's back stack through
 * clearBackStack.
 */
package transfers.routing

import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.transfersv2.GlobalSearchActions
import ru.telvoro.transfersv2.presentation.navigation.Router

class GlobalRouter(
    val navigator: GlobalNavigator,
    internal val globalSearchActions: GlobalSearchActions
) : Router {

    override fun goBack() {
        navigator.clearBackStack()
    }
}
