/*
 * Serves several feature router interfaces from one class backed by a single GlobalNavigator;
 * navigate clears its back stack.
 */
package navigation.impl

import android.content.Context
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.dalvaro.DalvaRoApi
import ru.telvoro.lansadex.presentation.navigation.Router
import ru.telvoro.ralroro.presentation.navigation.Router as RalroRoRouter
import ru.telvoro.oblatia.presentation.navigation.Router as OblaTiaRouter

class AppRouter(
    internal val navigator: GlobalNavigator,
    // Router variant this instance serves
    private val kind: Int,
) : Router,
    DalvaRoApi,
    RalroRoRouter,
    OblaTiaRouter {

    /**
     * This constructor fixes kind to 1 and does not keep the context.
     */
    constructor(context: Context, navigator: GlobalNavigator) : this(navigator, 1)

    override fun navigate() {
        // Kind 0 and every other kind both lead to clearBackStack.
        when (kind) {
            0 -> navigator.clearBackStack()
            else -> navigator.clearBackStack()
        }
    }
}
