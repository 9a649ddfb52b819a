/*
 * Forwards phone transfer work to the actions: observing exposes their transfer flow, updating
 * passes the refresh flag to the confirm call, and refresh clears it.
 */
package account.details.interactor

import ru.telvoro.brimemex.ValnoDexActions
import ru.telvoro.brimemex.domain.interactor.AccountTransfersInteractor

class AccountTransfersInteractorImpl(
    private val valnoDexActions: ValnoDexActions,
) : AccountTransfersInteractor {
    override fun observeTransfers() = valnoDexActions.phoneTransferFlow

    override suspend fun updateTransfers(refresh: Boolean) {
        valnoDexActions.confirmPhoneTransfer(refresh)
    }

    override fun refresh() {
        valnoDexActions.clearPhoneTransfer()
    }
}
