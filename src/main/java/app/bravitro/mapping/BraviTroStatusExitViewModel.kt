/*
 * Sends the user to the home screen for every status-exit event it receives.
 */
package app.bravitro.mapping

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.presentation.model.BraviTroStatusExitEvent
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class BraviTroStatusExitViewModel(
    internal val router: Router
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // The cast only checks the type, so a non-matching event throws ClassCastException before
        // any navigation happens.
        event as BraviTroStatusExitEvent
        router.openHome()
    }
}
