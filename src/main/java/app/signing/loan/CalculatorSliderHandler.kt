/*
 * Turns one calculator slider change into a state update on the view model, with initialIndex
 * fixing both the slider model type and the numeric argument passed with it. Indices 0, 2 and any
 * value outside 0 to 4 handle term sliders; 1, 3 and 4 handle amount sliders. Only indices 2 and 4
 * also launch a recalculation, whose errors go to RecalculateErrorHandler with index 1.
 */
package app.signing.loan

import loan.walkin.AmountSliderStateUpdate
import loan.walkin.TermSliderStateUpdate
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

/**
 * Обработчик изменений слайдеров калькулятора
 */
internal class CalculatorSliderHandler(
    private val viewModel: UpSaleCalculatorViewModel,
    private val initialIndex: Int,
) : Function1<Any?, Unit> {
    /**
     * The argument is cast without a check, so a value of the wrong slider model type for this
     * index throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (initialIndex) {
            0 -> viewModel.updateState(
                viewEvent =
                    TermSliderStateUpdate(
                        p1 as CalculatorModel.TermSliderModel,
                        6,
                    ),
            )
            1 -> viewModel.updateState(
                viewEvent =
                    AmountSliderStateUpdate(
                        p1 as CalculatorModel.AmountSliderModel,
                        8,
                    ),
            )
            2 -> {
                viewModel.updateState(
                    viewEvent =
                        TermSliderStateUpdate(
                            p1 as CalculatorModel.TermSliderModel,
                            7,
                        ),
                )
                // The recalculation is launched only after the state update above, so the new
                // slider value is already in state. If it fails, the error handler puts the
                // previous state back and shows the recalculate error.
                viewModel.launchCoroutine(
                    RecalculateErrorHandler(viewModel,1),
                    {
                        viewModel.recalculateIfNeeded()
                    },
                )
            }
            3 -> viewModel.updateState(
                viewEvent =
                    AmountSliderStateUpdate(
                        p1 as CalculatorModel.AmountSliderModel,
                        7,
                    ),
            )
            4 -> {
                viewModel.updateState(
                    viewEvent =
                        AmountSliderStateUpdate(
                            p1 as CalculatorModel.AmountSliderModel,
                            6,
                        ),
                )
                viewModel.launchCoroutine(
                    RecalculateErrorHandler(viewModel,1),
                    {
                        viewModel.recalculateIfNeeded()
                    },
                )
            }
            else -> viewModel.updateState(
                viewEvent =
                    TermSliderStateUpdate(
                        p1 as CalculatorModel.TermSliderModel,
                        8,
                    ),
            )
        }
    }
}
