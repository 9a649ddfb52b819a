/*
 * Sends both of its view events to router.openChangeMeeting through perform and onViewEvent. No
 * initial state is passed to the base class.
 */
package app.address

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.talsara.presentation.model.event.NoOfficeCloseToYouEvent
import ru.telvoro.talsara.presentation.navigation.Router
import ru.telvoro.talsara.presentation.model.state.NoOfficeCloseToYouState

/**
 * ViewModel of the "no office close to you" screen.
 */
class NoOfficeCloseToYouViewModel(
    val router: Router
) : BaseViewModel<NoOfficeCloseToYouState, NoOfficeCloseToYouEvent>() {

    fun onViewEvent(viewEvent: NoOfficeCloseToYouEvent) {
        when (viewEvent) {
            // Back press leads to the change-meeting screen, the same as the main button.
            NoOfficeCloseToYouEvent.OnBackPressed,
            NoOfficeCloseToYouEvent.MainBtnClicked -> router.openChangeMeeting()
        }
    }

    override fun perform(viewEvent: NoOfficeCloseToYouEvent) {
        onViewEvent(viewEvent)
    }
}
