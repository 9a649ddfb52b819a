/*
 * Chooses the initial transaction filter from the list config, then starts the first transaction
 * load and tells it whether that filter was preset.
 */
package app.continuations

import java.time.LocalDate
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

internal class FilterInitLambda(private val viewModel: TransactionListViewModel) {
    operator fun invoke() {
        val isPresetFilter: Boolean
        val config = viewModel.transactionListConfig
        when (config) {
            is TransactionListConfig.CommonHistory -> {
                // A filter parsed from the config counts as preset. When parsing yields null, the
                // interactor's stored filter is used and isPresetFilter stays false.
                var parsedFilter = TransactionFilterEntity.parseFilterEntityOrNull(config)
                isPresetFilter = parsedFilter != null
                if (parsedFilter == null) {
                    parsedFilter = viewModel.transactionFilterInteractor.getFilter()
                }
                viewModel.filterEntity = parsedFilter
            }
            is TransactionListConfig.EvriDex -> {
                isPresetFilter = true
                // EvriDex always gets a preset expense filter for its category. The period runs
                // from day 1 of the current month to today.
                viewModel.filterEntity = TransactionFilterEntity(
                    PeriodEntity(
                        LocalDate.now().withDayOfMonth(1),
                        LocalDate.now(),
                        true
                    ),
                    OperationTypeFilterEntity.EXPENSE,
                    config.category
                )
            }
            else -> {
                // Other configs leave whatever filterEntity already holds untouched.
                isPresetFilter = false
            }
        }
        viewModel.loadTransactions(0, isPresetFilter, 3)
    }
}
