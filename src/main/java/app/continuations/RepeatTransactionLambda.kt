/*
 * Handles a repeat-transaction click. It sends an analytics entry labelled REPEAT with the raw
 * operation subtype, then asks the details router to confirm the operation.
 */
package app.continuations

import app.entity.provider.EntityProviderFunction
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent

internal class RepeatTransactionLambda(
    private val viewModel: TransactionListViewModel,
    private val event: TransactionListEvent.TransactionRepeatClickEvent
) {
    suspend operator fun invoke() {
        viewModel.amplitudeAnalytics.logError(
            "REPEAT",
            event.model.transactionEntity.operationSubtypeRaw
        )
        // When there is no active operation, the id falls back to 0L and the uuid to an empty
        // string.
        viewModel.detailsActionRouter.confirmOperationAction(
            event.model.transactionEntity,
            event.model.transactionEntity.activeOperation?.id ?: 0L,
            event.model.transactionEntity.activeOperation?.uuid ?: "",
            EntityProviderFunction(0),
            EntityProviderFunction(1)
        )
    }
}
