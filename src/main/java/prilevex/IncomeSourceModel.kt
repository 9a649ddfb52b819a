/*
 * Wraps a single non-null income source string.
 */
package prilevex

data class IncomeSourceModel(
    val incomeSource: String,
)
