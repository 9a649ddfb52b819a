/*
 * Turns calculator keyboard and button events into calls on CalculatorInteractor, and shows each
 * CalculationResultEntity it returns as a view state. That state holds the mapped expression text
 * and an error flag. Every key and the done button go through renderResult, so the interactor
 * keeps the expression and the view model only reflects it. When the done check fails, the
 * expression is not cleared and a vibration command is queued instead.
 */
package app.amountinput.flow

import app.calculator.params.ArithmeticOperator
import app.calculator.params.CalculationResultEntity
import app.calculator.params.DefaultSingleton
import app.keyboard.KeyboardKey
import ru.telvoro.torretec.domain.interactor.calculator.CalculatorInteractor
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewCommand
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewEvent
import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewState
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel

class CalculatorViewModel(
    private val interactor: CalculatorInteractor,
    private val expressionEntityMapper: CoreMapper<Any, String>
) : BaseViewModel<CalculatorViewState, CalculatorViewEvent>() {

    init {
        // Shows the interactor's current state as soon as the view model is created, before any
        // event arrives.
        renderResult(interactor.state)
    }

    override fun perform(viewEvent: CalculatorViewEvent) {
        when (viewEvent) {
            is CalculatorViewEvent.KeyboardClick -> with(viewEvent.key) {
                when {
                    // The range check relies on KeyboardKey's ordering, so any key declared
                    // between ONE and ZERO counts as a digit and is passed on by its num value.
                    this in KeyboardKey.ONE..KeyboardKey.ZERO -> {
                        renderResult(interactor.getStateAt(num))
                    }
                    this.isOperator -> {
                        require(this.isOperator)
                        val operator = when (this) {
                            KeyboardKey.PLUS -> ArithmeticOperator.ADD
                            KeyboardKey.MINUS -> ArithmeticOperator.SUBTRACT
                            KeyboardKey.MULTIPLY -> ArithmeticOperator.MULTIPLY
                            KeyboardKey.DIVIDE -> ArithmeticOperator.DIVIDE
                            // Equals is sent to the interactor as NOOP rather than as an operator
                            // of its own.
                            KeyboardKey.EQUALS -> ArithmeticOperator.NOOP
                            else -> DefaultSingleton
                        }
                        renderResult(interactor.getResultFor(operator))
                    }
                    this == KeyboardKey.COMMA -> {
                        renderResult(interactor.hint)
                    }
                    this == KeyboardKey.DELETE -> {
                        renderResult(interactor.operands)
                    }
                }
            }
            CalculatorViewEvent.EraseClicked -> {
                interactor.calculate()
                // The interactor's calculate call comes first, and the view is then reset to Empty
                // no matter what that call did.
                updateState(CalculatorViewState.Empty())
            }
            CalculatorViewEvent.OnDoneButtonClicked -> {
                val resultChecked = interactor.display
                renderResult(resultChecked)
                // Rendering comes before clear, so the view keeps showing the checked result; on
                // failure the interactor is not cleared and the expression stays as it was.
                if (resultChecked.isCorrect) {
                    interactor.clear()
                } else
                    commands.enqueue(CalculatorViewCommand.VibrateOnError)
            }
        }
    }

    /**
     * isCorrect is inverted into the view state's error flag, so an incorrect result still shows
     * its mapped expression but marked as an error.
     */
    fun renderResult(result: CalculationResultEntity) =
        updateState(
            CalculatorViewState(
                expressionEntityMapper.map(result.expression),
                result.isCorrect.not()
            )
        )
}
