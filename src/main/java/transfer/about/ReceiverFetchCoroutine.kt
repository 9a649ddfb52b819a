/*
 * Suspending task that saves a transfer draft and shows the result. It builds the draft from the
 * transfer's abroad flag, the receiver's residency and the display name of the selected receiver
 * type. It then applies the repository's result to the about-transfer state and pushes the new
 * state to the screen.
 */
package transfer.about

import app.calvanor.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import receivertypes.ReceiverTypeHelpers
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

class ReceiverFetchCoroutine(private val presenter: AboutTransferViewModel, private val transferModel: AboutTransferModel, private val receiverModel: BeltaRenModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val abroad = transferModel.isAbroad
        val resident = receiverModel.isResident
        // This throws IllegalArgumentException when no receiver is selected, and it does so before
        // any repository call is made.
        val selectedReceiver = requireNotNull(receiverModel.selectedReceiver)
        val list = presenter.transferRepository.saveDraft(abroad, resident, ReceiverTypeHelpers.toDisplayName(selectedReceiver.receiverType))
        presenter.stateHolder.updateAboutTransfer(DispatchLambda(17, list, presenter))
        presenter.pushState()
    }
}
