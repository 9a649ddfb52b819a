/*
 * One chart bar: label texts, selection flag, drawn height, style, subtitle, id, zero-cashback
 * flag, exact BigDecimal amount and its month as a LocalDate.
 */
package app.cashback.state

import java.math.BigDecimal
import java.time.LocalDate

data class ChartItem(
    val bottomText: String,
    val topText: String,
    val isSelected: Boolean,
    val height: Float,
    val chartItemStyle: CashbackCategory,
    val subtitle: Subtitle,
    val uniqueId: String,
    val hasZeroCashback: Boolean,
    val cashbackAmount: BigDecimal,
    val month: LocalDate
)
