/*
 * Immutable data for a sum-range filter: a title, lower and upper bound amounts, preset ranges
 * shown as chips, and a maximum input length.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class SumRangeFilterModel(
    val title: String,
    val minFromValue: BigDecimal,
    val maxToValue: BigDecimal,
    val sumRanges: List<RangeModel>,
    val inputMaxLength: Int
) {
    /**
     * Either bound may be null, and both default to null, so a range can be created from chipText
     * alone.
     */
    @Immutable
    data class RangeModel(
        val fromValue: BigDecimal? = null,
        val toValue: BigDecimal? = null,
        val chipText: String
    )
}
