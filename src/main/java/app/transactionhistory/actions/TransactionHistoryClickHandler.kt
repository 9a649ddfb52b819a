/*
 * Forwards a click value from the history screen to the fragment's view model as a
 * TransactionHistoryEvent, with the event picked by kind. Kinds 0 and 2 both send
 * CategoryClickEvent, kind 1 toggles the expense statistics widget and any other kind toggles the
 * income one.
 */
package app.transactionhistory.actions

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment

class TransactionHistoryClickHandler(
    private val receiver: TransactionHistoryFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Each value is hard-cast, so a handler whose kind does not match what its caller passes
        // throws ClassCastException.
        when (kind) {
            0 -> receiver.viewModel.perform(TransactionHistoryEvent.CategoryClickEvent(value as CategoryEntity))
            1 -> receiver.viewModel.perform(
                TransactionHistoryEvent.ToggleStatisticWidgetExpandEvent(value as Boolean, OperationTypeFilterEntity.EXPENSE)
            )
            2 -> receiver.viewModel.perform(TransactionHistoryEvent.CategoryClickEvent(value as CategoryEntity))
            else -> receiver.viewModel.perform(
                TransactionHistoryEvent.ToggleStatisticWidgetExpandEvent(value as Boolean, OperationTypeFilterEntity.INCOME)
            )
        }
    }
}
