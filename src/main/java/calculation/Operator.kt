package calculation

/**
 * Base of the calculator operators. join applies the operator to two operands and gives the
 * result as text.
 */
abstract class Operator {
    /**
     * An operator without an operation of its own (NOOP) leaves the left operand as the result.
     */
    open fun join(leftOperand: String, rightOperand: String): String = leftOperand
}
