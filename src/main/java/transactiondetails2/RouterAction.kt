/*
 * Asks the router to confirm an operation on the current transaction, with message as the
 * bottom-sheet title.
 */
package transactiondetails2

import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState

suspend fun runRouterAction(presenter: TransactionDetailsViewModel, requestCode: Long, message: String) {
    // Confirming turns loading on and cancelling turns it off. A null transaction throws before
    // the router is reached.
    presenter.detailsActionRouter.confirmOperationAction(
        transaction = requireNotNull(presenter.transaction),
        requestCode = requestCode,
        bottomSheetTitle = message,
        onConfirmedSuccessfully = {
            presenter.stateData =
                (presenter.stateData as TransactionDetailsState.Content).copy(isLoading = true)
        },
        onCancelled = {
            presenter.stateData =
                (presenter.stateData as TransactionDetailsState.Content).copy(
                    isLoading = false
                )
        }
    )
}
