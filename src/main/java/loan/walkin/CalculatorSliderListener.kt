/*
 * Turns a slider callback value into a state update on ZennoNixViewModel. The incoming value is
 * cast to a term or amount slider model, wrapped in the matching state update, and passed to
 * updateState. Kinds 3 and 4 then call refreshCalculation, so the recalculation only runs once the
 * new slider is already in state.
 */
package loan.walkin

import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

/**
 * Applies a slider change to the view model state; [kind] selects which update is applied
 * and whether the calculation is refreshed afterwards.
 */
class CalculatorSliderListener(val viewModel: ZennoNixViewModel, val kind: Int) : (Any) -> Unit {
    /**
     * Kinds 0, 1 and 3 expect a TermSliderModel and all others expect an AmountSliderModel; a
     * mismatch throws ClassCastException.
     */
    override operator fun invoke(it: Any) {
        when (kind) {
            0 -> {
                // Listener kind 0 uses update kind 1 and listener kind 1 uses update kind 0, but
                // both target WalkInV2State.
                viewModel.updateState(TermSliderStateUpdate(it as CalculatorModel.TermSliderModel, 1))
            }
            1 -> {
                viewModel.updateState(TermSliderStateUpdate(it as CalculatorModel.TermSliderModel, 0))
            }
            2 -> {
                viewModel.updateState(AmountSliderStateUpdate(it as CalculatorModel.AmountSliderModel, 2))
            }
            3 -> {
                viewModel.updateState(TermSliderStateUpdate(it as CalculatorModel.TermSliderModel, 2))
                viewModel.refreshCalculation()
            }
            4 -> {
                viewModel.updateState(AmountSliderStateUpdate(it as CalculatorModel.AmountSliderModel, 0))
                viewModel.refreshCalculation()
            }
            else -> {
                // Any kind outside 0 to 4 ends up here and updates the state without refreshing
                // the calculation.
                viewModel.updateState(AmountSliderStateUpdate(it as CalculatorModel.AmountSliderModel, 1))
            }
        }
    }
}
