/*
 * Reacts to each emitted transaction filter: a changed filter is stored and triggers a transaction
 * reload, soft in common history, while an unchanged one may scroll the common-history list back
 * to the start.
 */
package app.continuations

import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListCommand

class FilterChangeCollector(val viewModel: TransactionListViewModel) : suspend (TransactionFilterEntity) -> Unit {

    override suspend fun invoke(filterEntity: TransactionFilterEntity) {
        if (filterEntity != viewModel.filterEntity) {
            // Storing the filter before the reload means a repeat emission of it takes the
            // no-reload path below.
            viewModel.filterEntity = filterEntity
            val config = viewModel.transactionListConfig
            val isSoftLoading = config is TransactionListConfig.CommonHistory
            TransactionListViewModel.loadTransactions(viewModel, 0, isSoftLoading, 3)
            return
        }
        if (filterEntity.period == viewModel.filterEntity.period) {
            val config = viewModel.transactionListConfig
            if (config is TransactionListConfig.CommonHistory) {
                viewModel.commands.post(TransactionListCommand.ScrollToStart)
            }
        }
    }
}
