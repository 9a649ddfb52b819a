/*
 * Handles a tap on a cell by turning its action into a result and passing that result to the view
 * model's callback. For a PATCH_REQUEST action on a cell with a switcher, the switcher value is
 * first flipped in the cell state, and then the new value is sent. Otherwise the current switcher
 * value is sent, or null with a warning log when there is no switcher.
 */
package app.ui.cell

import app.logging2.LoggerHolder
import app.validation3.SimpleCellViewModel
import ru.telvoro.soldetra.domain.entity.ActionType
import ru.telvoro.soldetra.presentation.model.RightContentModel

// Обработчик нажатия на ячейку: при PATCH_REQUEST переключает switcher, затем отправляет результат действия
class ToggleSwitcherAction(private val viewModel: SimpleCellViewModel) : () -> Unit {
    override fun invoke() {
        // A cell without an action does nothing.
        val action = viewModel.cell.action ?: return
        if (action.type == ActionType.PATCH_REQUEST
            && viewModel.cell.rightContent is RightContentModel.Switcher
        ) {
            // For example, a switcher at true yields false, which is both stored and sent.
            val resultValue = !(viewModel.cell.rightContent as RightContentModel.Switcher).value
            val cell = viewModel.cell.copy(
                rightContent = (
                        viewModel.cell.rightContent as RightContentModel.Switcher
                        )
                    .copy(value = resultValue)
            )
            // The state is updated before the result is built, so the flipped value shows even if
            // no result is produced.
            viewModel.cellState.value = cell
            val result = viewModel.actionHandler.toActionResult(
                action,
                viewModel.cell.id,
                resultValue,
                viewModel.cell.affects.toSet(),
            )
            // A null result from the handler means nothing is reported.
            if (result != null) {
                viewModel.onActionResult.invoke(viewModel.cell.id, result)
            }
        } else {
            val result = viewModel.actionHandler.toActionResult(
                action,
                viewModel.cell.id,
                (viewModel.cell.rightContent as? RightContentModel.Switcher)?.value ?: run {
                    LoggerHolder.logger.logWarn()
                    null
                },
                viewModel.cell.affects.toSet(),
            )
            if (result != null) {
                viewModel.onActionResult.invoke(viewModel.cell.id, result)
            }
        }
    }
}
