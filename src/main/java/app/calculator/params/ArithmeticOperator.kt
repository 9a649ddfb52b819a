package app.calculator.params

import app.switchui.formatAmount
import app.switchui.toBigDecimalValue
import calculation.Operator
import numbers.isZero
import java.math.RoundingMode

sealed class ArithmeticOperator : Operator() {

    override fun join(leftOperand: String, rightOperand: String): String {
        // Operands are parsed from strings on every call. NOOP falls through to Operator.join.
        return when (this) {
            ADD -> formatAmount(toBigDecimalValue(leftOperand).add(toBigDecimalValue(rightOperand)))
            SUBTRACT -> formatAmount(toBigDecimalValue(leftOperand).subtract(toBigDecimalValue(rightOperand)))
            MULTIPLY -> formatAmount(toBigDecimalValue(leftOperand).multiply(toBigDecimalValue(rightOperand)))
            DIVIDE -> {
                // A zero divisor throws ArithmeticException before divide runs, so callers must
                // catch it.
                if (isZero(toBigDecimalValue(rightOperand))) {
                    throw ArithmeticException()
                } else {
                    // The quotient is rounded to 2 places half-up before formatting. For example,
                    // 10 / 3 gives 3.33 and 2 / 3 gives 0.67.
                    formatAmount(
                        toBigDecimalValue(leftOperand)
                            .divide(toBigDecimalValue(rightOperand), 2, RoundingMode.HALF_UP)
                    )
                }
            }
            else -> super.join(leftOperand, rightOperand)
        }
    }

    object DIVIDE : ArithmeticOperator()

    object NOOP : ArithmeticOperator()

    object SUBTRACT : ArithmeticOperator()

    object MULTIPLY : ArithmeticOperator()

    object ADD : ArithmeticOperator()
}
