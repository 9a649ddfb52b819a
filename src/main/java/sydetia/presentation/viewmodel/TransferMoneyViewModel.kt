/*
 * Maps the transfer-money screen's back and exit events to router navigation and keeps no state of
 * its own; perform casts, so any other event type throws.
 */
package sydetia.presentation.viewmodel

import ru.telvoro.sydetia.presentation.model.transfermoney.TransferMoneyEvent
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class TransferMoneyViewModel(
    internal val router: Router
) : BaseViewModel() {

    internal fun handleEvent(viewEvent: TransferMoneyEvent) {
        when (viewEvent) {
            TransferMoneyEvent.BackClick -> router.navigateBack()
            TransferMoneyEvent.ExitClick -> router.openBraleLorScreen()
        }
    }

    override fun perform(event: CoreViewEvent) = handleEvent(event as TransferMoneyEvent)

}
