/*
 * Turns one callback signature into calculator actions. The actionId given to the constructor
 * fixes which branch every invoke runs, and param is cast to the type that branch needs. The
 * slider branches wrap the model in a term or amount state update, each with its own actionType.
 * Only ids 0 and 1 also ask the view model to refresh the calculation. Id 5 sets up an exit dialog
 * whose positive button gets a new handler with id 2, so confirming the dialog navigates back.
 */
package refinance.calculator

import app.capture.DialogBuilder
import app.refinance.RefinStringIds
import app.refinance.RefinStyleIds
import loan.walkin.AmountSliderStateUpdate
import loan.walkin.TermSliderStateUpdate
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

// Shared callback; actionId selects which slider update or dialog action runs
class CalculatorEventHandler(
    private val viewModel: RefinanceCalculatorViewModel,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Each slider and dialog branch casts param without a check, so a value of the wrong type,
        // or null, throws ClassCastException.
        when (actionId) {
            0 -> {
                viewModel.updateState(
                    TermSliderStateUpdate(
                        sliderModel = param as CalculatorModel.TermSliderModel,
                        actionType = 5
                    )
                )
                // The refresh runs after updateState, so the recalculation sees the term slider
                // model that was just stored.
                viewModel.refreshCalculation()
            }

            1 -> {
                viewModel.updateState(
                    AmountSliderStateUpdate(
                        sliderModel = param as CalculatorModel.AmountSliderModel,
                        actionType = 5
                    )
                )
                viewModel.refreshCalculation()
            }

            2 -> viewModel.router.goBack()
            // Ids 3, 4 and 6 only record the slider change with their actionType and do not
            // refresh the calculation.
            3 -> viewModel.updateState(
                TermSliderStateUpdate(
                    sliderModel = param as CalculatorModel.TermSliderModel,
                    actionType = 3
                )
            )

            4 -> {
                viewModel.updateState(
                    AmountSliderStateUpdate(
                        sliderModel = param as CalculatorModel.AmountSliderModel,
                        actionType = 3
                    )
                )
            }

            5 -> {
                val builder = param as DialogBuilder
                builder.style = RefinStyleIds.PafExitConfirmationDialogTheme
                builder.setTitleRes(RefinStringIds.refin_exit_dialog_title)
                builder.setPositiveButtonText(RefinStringIds.refin_exit_dialog_positive_button)
                builder.setPositiveClickListener(
                    CalculatorEventHandler(
                        viewModel = viewModel,
                        actionId = 2
                    )
                )
                builder.setNegativeButtonText(RefinStringIds.refin_exit_dialog_negative_button)
            }

            6 -> {
                viewModel.updateState(
                    AmountSliderStateUpdate(
                        sliderModel = param as CalculatorModel.AmountSliderModel,
                        actionType = 4
                    )
                )
            }

            else -> {
                // This branch runs for id 7 and for any id not matched above, including negative
                // ids, and always expects a term slider model.
                viewModel.updateState(
                    TermSliderStateUpdate(
                        sliderModel = param as CalculatorModel.TermSliderModel,
                        actionType = 4
                    )
                )
            }
        }
    }
}
