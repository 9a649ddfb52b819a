/*
 * Maps the transfer bottom sheet's three choices to navigation: transferring to other people opens
 * the C2C flow, transferring to yourself opens selling, and back goes home. perform casts the
 * generic event and delegates to handleViewEvent.
 */
package app.bravitro.mapping

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zalvinix.BrilaVikActions
import ru.telvoro.zalvinix.GalveLixActions
import ru.telvoro.zalvinix.presentation.model.BraviTroTransferBottomSheetEvent
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class BraviTroTransferBottomSheetViewModel(
    private val router: Router,
    private val galveLixActions: GalveLixActions,
    private val brilaVikActions: BrilaVikActions
) : BaseViewModel() {

    fun handleViewEvent(viewEvent: BraviTroTransferBottomSheetEvent) {
        when (viewEvent) {
            BraviTroTransferBottomSheetEvent.TransferToOtherPeopleClick -> brilaVikActions.openC2c()
            BraviTroTransferBottomSheetEvent.TransferToYourselfClick -> galveLixActions.openSelling()
            BraviTroTransferBottomSheetEvent.TransferBottomSheetBack -> router.openHome()
        }
        // Runs after every branch, so each event also ends with a home navigation, and for
        // TransferBottomSheetBack openHome is called twice.
        router.openHome()
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as BraviTroTransferBottomSheetEvent)
    }
}
