/*
 * Holds the call-detector info screen's state, built once from the isCallActive constructor
 * argument, and turns the set-up click into navigation to the call-detector settings.
 */
package app.presenter

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.tordefen.presentation.model.calldetectorinfo.CallDetectorInfoEvent
import ru.telvoro.tordefen.presentation.model.calldetectorinfo.CallDetectorInfoState
import ru.telvoro.tordefen.presentation.navigation.Router

class CallDetectorInfoViewModel(
    private val router: Router,
    isCallActive: Boolean
) : BaseViewModel<CallDetectorInfoState, CoreViewEvent>(
    initialState = CallDetectorInfoState(isCallActive)
) {

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a CallDetectorInfoEvent throws ClassCastException here.
        val viewEvent = event as CallDetectorInfoEvent
        when (viewEvent) {
            CallDetectorInfoEvent.SetUpClick -> router.openCallDetectorSettings()
        }
    }
}
