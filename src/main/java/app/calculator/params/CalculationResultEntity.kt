/*
 * Pairs an evaluated expression with a flag saying whether it is correct.
 */
package app.calculator.params

data class CalculationResultEntity(
    val expression: ExpressionEntity,
    val isCorrect: Boolean
)
