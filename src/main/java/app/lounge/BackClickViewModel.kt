/*
 * Handles a back-click event by opening the settings screen instead of going back; an event of any
 * other type fails the cast.
 */
package app.lounge

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.telbetec.presentation.model.BackClick
import ru.telvoro.telbetec.presentation.navigation.Router

class BackClickViewModel(internal val router: Router) : BaseViewModel() {
    override fun perform(event: CoreViewEvent) {
        event as BackClick
        router.openSettings()
    }
}
