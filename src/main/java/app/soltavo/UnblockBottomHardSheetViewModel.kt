/*
 * Maps each of the three UnblockBottomHardSheet events to one router call: the in-app call option
 * closes the sheet, the primary button opens the account list and the phone call option opens the
 * main screen. The initial state passed is UnblockBottomHardSheetState itself, and nothing here
 * updates it.
 */
package app.soltavo

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblockhard.UnblockBottomHardSheetEvent
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblockhard.UnblockBottomHardSheetState
import ru.telvoro.securebankmoneyblock.presentation.navigation.Router

class UnblockBottomHardSheetViewModel(
    private val router: Router
) : BaseViewModel<UnblockBottomHardSheetState, CoreViewEvent>(UnblockBottomHardSheetState) {

    fun handleEvent(viewEvent: UnblockBottomHardSheetEvent) {
        when (viewEvent) {
            UnblockBottomHardSheetEvent.OnCallInAppClick -> {
                router.closeUnblockBottomSheet()
            }
            UnblockBottomHardSheetEvent.OnPrimaryClick -> {
                router.openAccountList()
            }
            UnblockBottomHardSheetEvent.OnCallByPhoneClick -> {
                router.openMain()
            }
        }
    }

    /**
     * Any event that is not an UnblockBottomHardSheetEvent makes this cast throw.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as UnblockBottomHardSheetEvent)
    }
}
