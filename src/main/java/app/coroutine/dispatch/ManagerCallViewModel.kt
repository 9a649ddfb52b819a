/*
 * Handles two call buttons. Each click first sends one analytics event with the entry point,
 * counter flag, button name and manager status, and then navigates: the in-app call opens home and
 * the mobile call closes all screens. The model holds no state beyond Unit.
 */
package app.coroutine.dispatch

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.pelbezo.AmplitudeActions
import ru.telvoro.pelbezo.presentation.model.CallEvent
import ru.telvoro.pelbezo.presentation.navigation.Router

class ManagerCallViewModel(
    private val router: Router,
    private val amplitudeActions: AmplitudeActions,
    private val entryPoint: String,
    private val counter: Boolean,
    private val managerStatus: String
) : BaseViewModel<Unit, CallEvent>() {
    override fun perform(viewEvent: CallEvent) {
        when (viewEvent) {
            CallEvent.InAppCallClicked -> {
                trackButtonClick(BUTTON_NAME_CALL_IN_APP)
                router.openHome()
            }

            CallEvent.MobileCallClicked -> {
                trackButtonClick(BUTTON_NAME_CALL_MOBILE)
                router.closeAllScreens()
            }
        }
    }

    private fun trackButtonClick(buttonName: String) {
        // For an in-app click the properties are entry_point to entryPoint, counter to the counter
        // Boolean, button_name to "in_the_app" and manager_status to managerStatus. The counter
        // keeps its Boolean type in the map.
        val properties = mapOf(
            KEY_ENTRY_POINT to entryPoint,
            KEY_COUNTER to counter,
            KEY_BUTTON_NAME to buttonName,
            KEY_MANAGER_STATUS to managerStatus
        )
        amplitudeActions.sendEvent(EVENT_BUTTON_CLICKED, properties)
    }

    private companion object {
        private const val EVENT_BUTTON_CLICKED = "Personal_Manager_Button_Clicked"
        private const val KEY_ENTRY_POINT = "entry_point"
        private const val KEY_COUNTER = "counter"
        private const val KEY_BUTTON_NAME = "button_name"
        private const val BUTTON_NAME_CALL_IN_APP = "in_the_app"
        private const val BUTTON_NAME_CALL_MOBILE = "by_cellular"
        private const val KEY_MANAGER_STATUS = "manager_status"
    }
}
