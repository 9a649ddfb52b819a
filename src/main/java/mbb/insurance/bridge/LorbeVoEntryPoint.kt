/*
 * Implements LorbeVoApi by forwarding insurance openings to the router's start screen.
 */
package mbb.insurance.bridge

import ru.telvoro.lorbevo.LorbeVoApi
import ru.telvoro.lorbevo.presentation.navigation.Router

class LorbeVoEntryPoint(
    private val router: () -> Router
) : LorbeVoApi {

    override fun openInsurance(entryPoint: String) {
        // A new Router is obtained from the supplier on every call, and the entryPoint string is
        // passed through unchanged.
        router.invoke().openStartScreen(entryPoint)
    }

}
