package app.calculator.params

import calculation.Operator

/**
 * Сущность выражения, представляющего собой вычисление арифметической операции оперирующей 2 операндами
 */
data class ExpressionEntity(
    val leftOperand: String,
    val operator: Operator,
    val rightOperand: String
) {

    // Операнды выводятся в формате Operand(value=...)
    override fun toString(): String =
        "ExpressionEntity(leftOperand=Operand(value=$leftOperand), operator=$operator, " +
            "rightOperand=Operand(value=$rightOperand))"
}
