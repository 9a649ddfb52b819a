/*
 * Reports a calculator request failure to analytics, then marks the error in the view model's
 * state: mode 0 replaces the whole screen, while any other mode changes only the result block.
 */
package app.valletia.viewmodel

import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorResultModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class CalculatorErrorHandler(
    private val viewModel: ValleTiaViewModel,
    private val mode: Int, // 0: load all, 1: load by params
) : ConsumerForAll {
    override fun consume(e: RmException) {
        when (mode) {
            0 -> {
                viewModel.valleTiaAnalytics.trackLoadFailure(e)
                viewModel.updateState { BrivoLioCalculatorState.Error }
            }
            else -> {
                viewModel.valleTiaAnalytics.trackLoadFailure(e)
                // Needs the state to be Content already, since the header and amount are kept and
                // only the result changes.
                viewModel.stateData = viewModel.stateData
                    .let { it as BrivoLioCalculatorState.Content }
                    .copy(resultModel = CalculatorResultModel.Error)
            }
        }
    }
}
