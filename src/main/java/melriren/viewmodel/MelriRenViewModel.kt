/*
 * Drives a popup that leads into email entry. Creating the view model logs a popup view, and each
 * MelriRenEvent either navigates, sends CloseWithResult or switches the state to Success.
 */
package melriren.viewmodel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.melriren.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.melriren.presentation.model.melriren.MelriRenCommand
import ru.telvoro.melriren.presentation.model.melriren.MelriRenEvent
import ru.telvoro.melriren.presentation.model.melriren.MelriRenState
import ru.telvoro.melriren.presentation.navigation.Router

class MelriRenViewModel(
    private val router: Router,
    private val analyticsHandler: AmplitudeAnalyticsEventHandler
) : BaseViewModel<MelriRenState, CoreViewEvent>(
    MelriRenState.provideInitialState()
) {

    /**
     * Runs once per view model instance, so the popup view is logged at creation rather than on
     * each event.
     */
    init {
        analyticsHandler.trackPopupView()
    }

    /**
     * Any event that is not an MelriRenEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as MelriRenEvent)
    }

    internal fun handleEvent(event: MelriRenEvent) {
        when (event) {
            is MelriRenEvent.Close, MelriRenEvent.ToPinCode -> {
                commands.send(MelriRenCommand.CloseWithResult)
            }

            is MelriRenEvent.Continue -> {
                router.openEmailList()
                analyticsHandler.trackPopupClick()
            }

            is MelriRenEvent.InputEmailFinished -> {
                // A successful email input replaces the whole state with MelriRenState.Success,
                // while a failed one closes the popup instead of showing an error.
                if (event.isSuccess) {
                    updateState { MelriRenState.Success }
                } else {
                    commands.send(MelriRenCommand.CloseWithResult)
                }
            }
        }
    }
}
