/*
 * Opens the A2D top-up flow as a repeat of a transactions-history request, identified by the given
 * request id. The cast requires the API to be A2DApiImpl.
 */
package app.bridge3

import app.a2d.A2DApiImpl
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.dorlevan.TransferToAnyRequisitesActions

class TransferToAnyRequisitesImpl : TransferToAnyRequisitesActions {
    override fun openToAnyRequisites(requestId: String) {
        (AccountTransfersProvider.a2dApi() as A2DApiImpl).openTopUp(
            InitialParamsEntity.Repeat.TransactionsHistoryRepeat(
                requestId
            )
        )
    }
}
