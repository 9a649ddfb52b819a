/*
 * Keeps a three-part expression of left operand, operator and right operand as strings, and edits
 * it for each keypad action. Each method replaces state with a new ExpressionEntity and returns it
 * through buildResult, which flags a negative left operand as incorrect. Operators are applied
 * through withOperator, and an ArithmeticException there returns the unchanged state flagged
 * incorrect. clear reports the left operand back through initialParams.
 */
package calculator3

import app.calculator.params.ArithmeticOperator
import app.calculator.operator.lengthAfterLastDot
import app.calculator.params.CalculationResultEntity
import app.calculator.params.CalculatorInitialParamsEntity
import app.calculator.params.DefaultSingleton
import app.calculator.params.EqualsOperator
import app.calculator.params.ExpressionEntity
import app.layout.withOperator
import app.switchui.formatAmount
import app.switchui.isNotEmptyString
import app.switchui.toBigDecimalValue
import java.math.BigDecimal
import ru.telvoro.torretec.domain.interactor.calculator.CalculatorInteractor

internal class Calculator(
    private val initialParams: CalculatorInitialParamsEntity
) : CalculatorInteractor {

    /**
     * DefaultSingleton as the operator means none is chosen yet, and most branches below test for
     * it.
     */
    private var state = ExpressionEntity("", DefaultSingleton, "")

    init {
        initialParams.amount
            .takeIf { it > 0 }
            ?.let {
                // Only a positive starting amount is shown; for example, 1500.0 becomes
                // BigDecimal("1500.0") and is then formatted, while 0 leaves the left operand
                // empty.
                state = state.copy(leftOperand = BigDecimal(it.toString()).formatAmount())
            }
    }

    override fun clear() {
        // Reports null unless the left operand is a non-empty positive number, so an empty display
        // or 0 yields null.
        val amount = state.leftOperand.takeIf { it.isNotEmptyString() && it.toBigDecimalValue() > BigDecimal.ZERO }?.toDouble()
        initialParams.onAmountCalculationDone(amount)
    }

    override fun calculate() {
        // Drops the whole expression, including any initial amount.
        state = ExpressionEntity("", DefaultSingleton, "")
    }

    override fun getState(): CalculationResultEntity {
        return buildResult()
    }

    /**
     * Treats index as the pressed digit and appends it to the operand being edited.
     */
    override fun getStateAt(index: Int): CalculationResultEntity {
        with(state) {
            // The digit goes to the right operand once an operator is chosen, otherwise to the left one
            with(rightOperand.takeIf { operator !is DefaultSingleton } ?: leftOperand) {
                val operand = when {
                    // A lone "0" is replaced rather than extended, so pressing 5 gives "5", not
                    // "05".
                    this == "0" -> index.toString()
                    // At most two digits after the decimal point
                    lengthAfterLastDot() < 2 -> plus(index)
                    else -> this
                }
                state = when {
                    // An empty left operand also receives the digit, even when an operator is set.
                    leftOperand == "" || operator is DefaultSingleton -> ExpressionEntity.create(operand, operator, rightOperand)
                    else -> ExpressionEntity.create(leftOperand, operator, operand)
                }
            }
        }
        return buildResult()
    }

    /**
     * Works as backspace: it removes the last character of the right operand, else the operator,
     * else the last character of the left operand. For example, "-5" becomes "-", which is then
     * cleared to "".
     */
    override fun getOperands(): CalculationResultEntity {
        with(state) {
            var left = leftOperand
            var op = operator
            var right = rightOperand
            if (right.isNotEmptyString()) {
                right = right.dropLast(1)
                if (right == "-") {
                    right = ""
                }
            } else if (op !is DefaultSingleton) {
                op = DefaultSingleton
            } else if (left.isNotEmptyString()) {
                left = left.dropLast(1)
                if (left == "-") {
                    left = ""
                }
            }
            state = ExpressionEntity(left, op, right)
            return buildResult()
        }
    }

    override fun getDisplay(): CalculationResultEntity {
        return try {
            state = state.withOperator(EqualsOperator)
            buildResult()
        } catch (exception: ArithmeticException) {
            CalculationResultEntity(state, false)
        }
    }

    /**
     * Adds a decimal point to the operand being edited unless it already has one.
     */
    override fun getHint(): CalculationResultEntity {
        with(state) {
            var left = leftOperand
            var op = operator
            var right = rightOperand
            if (right.isNotEmptyString()) {
                if (!right.contains('.')) {
                    right = right + "."
                }
            } else if (op !is DefaultSingleton) {
                // With an operator but no right operand, no point is added yet.
                right = ""
            } else if (left.isNotEmptyString()) {
                if (!left.contains('.')) {
                    left = left + "."
                }
            } else {
                // With everything empty, the point starts a new number as "0.".
                left = "0."
            }
            state = ExpressionEntity(left, op, right)
            return buildResult()
        }
    }

    override fun getResultFor(operator: ArithmeticOperator): CalculationResultEntity {
        return try {
            state = state.withOperator(operator)
            buildResult()
        } catch (exception: ArithmeticException) {
            CalculationResultEntity(state, false)
        }
    }

    private fun buildResult(): CalculationResultEntity {
        return with(state) {
            CalculationResultEntity(
                calculationResult = this,
                isCorrect = leftOperand == "" || leftOperand.toBigDecimalValue() >= BigDecimal.ZERO
            )
        }
    }
}
