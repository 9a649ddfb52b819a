/*
 * Evaluates one binary operation on two string operands: the operands are parsed with
 * toBigDecimalValue, the operator object picks the arithmetic step, and the result is formatted
 * with formatAmount. NOOP falls to the else branch and uses the base Operator join.
 */
package app.calculator.params

import app.switchui.formatAmount
import app.switchui.toBigDecimalValue
import calculation.Operator
import numbers.isZero
import java.math.RoundingMode

sealed class ArithmeticOperator : Operator() {

    override fun join(leftOperand: String, rightOperand: String): String {
        return when (this) {
            ADD -> leftOperand.toBigDecimalValue().add(rightOperand.toBigDecimalValue()).formatAmount()
            SUBTRACT -> leftOperand.toBigDecimalValue().subtract(rightOperand.toBigDecimalValue()).formatAmount()
            MULTIPLY -> leftOperand.toBigDecimalValue().multiply(rightOperand.toBigDecimalValue()).formatAmount()
            DIVIDE -> {
                // The zero check runs before dividing, so dividing by zero throws a plain
                // ArithmeticException instead of reaching BigDecimal.divide.
                if (rightOperand.toBigDecimalValue().isZero()) {
                    throw ArithmeticException()
                } else {
                    // The quotient is kept to two decimal places with HALF_UP rounding before it
                    // is formatted: "10" / "3" gives 3.33, and "2" / "3" gives 0.67.
                    leftOperand.toBigDecimalValue()
                        .divide(rightOperand.toBigDecimalValue(), 2, RoundingMode.HALF_UP)
                        .formatAmount()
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
