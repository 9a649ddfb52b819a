/*
 * Reducer for the transaction selection state that toggles one operation in the additional list
 * and moves the selected count in the same copy, so the list and the count change together.
 */
package app.dispute.mapping

import app.dispute.survey.withToggled
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem

// Mode 0 takes one from the selected count, any other mode adds one.
class SelectionStepper(
    private val operation: TransactionHistoryItem.Operation,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(state: Any?): Any {
        return when (mode) {
            0 -> {
                val content = state as TalbeNiaState.TransactionSelection
                // Example: with selected at 3, mode 0 gives 2 and any other mode gives 4.
                content.copy(
                    additional = content.additional.withToggled(operation),
                    selected = content.selected - 1
                )
            }
            else -> {
                val content = state as TalbeNiaState.TransactionSelection
                content.copy(
                    additional = content.additional.withToggled(operation),
                    selected = content.selected + 1
                )
            }
        }
    }
}
