/*
 * Turns status-screen user events into Router navigation, starting from a state built from the
 * UnknownStatusData. The overridden perform casts each CoreViewEvent to StatusScreenEvent and
 * hands it to handleEvent; back presses and CLOSE buttons navigate back, while DEEP_LINK buttons
 * open the action's value as a URL.
 */
package app.status

import ru.telvoro.core.exception.UnknownStatusAction
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.statusscreen.presentation.model.StatusScreenEvent
import ru.telvoro.statusscreen.presentation.model.StatusScreenState
import ru.telvoro.statusscreen.presentation.navigation.Router

class StatusScreenViewModel(data: UnknownStatusData, private val router: Router) :
    BaseViewModel<StatusScreenState, CoreViewEvent>(StatusScreenState(data)) {

    fun handleEvent(viewEvent: StatusScreenEvent) {
        when (viewEvent) {
            is StatusScreenEvent.ButtonClicked -> {
                with(viewEvent.action) {
                    when (this.type) {
                        UnknownStatusAction.ActionType.CLOSE -> {
                            router.navigateBack()
                        }
                        UnknownStatusAction.ActionType.DEEP_LINK -> {
                            router.navigateToUrl(this.value)
                        }
                    }
                }
            }
            StatusScreenEvent.BackClicked-> {
                router.navigateBack()
            }
        }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any CoreViewEvent that is not a StatusScreenEvent throws ClassCastException here.
        handleEvent(viewEvent as StatusScreenEvent)
    }
}
