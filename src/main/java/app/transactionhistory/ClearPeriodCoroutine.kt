/*
 * Reapplies the transaction filter with only the given period set, using the view model's own
 * interactor and list config.
 */
package app.transactionhistory

import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity

suspend fun clearPeriodCoroutine(viewModel: TransactionHistoryViewModel, period: PeriodEntity) {
    viewModel.filterInteractor.applyFilter(
        TransactionFilterEntity(period = period),
        viewModel.listConfig
    )
}
