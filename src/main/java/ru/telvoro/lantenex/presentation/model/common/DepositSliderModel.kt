/*
 * Groups a deposit slider's bounds and labels with its current position, sum and optional error
 * text, each set in its own immutable class.
 */
package ru.telvoro.lantenex.presentation.model.common

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class DepositSliderModel(
    val staticModel: StaticValues,
    val dynamicModel: DynamicValues
) {
    /**
     * The slider range is Float while the sum bounds are BigDecimal, so both ranges are kept side
     * by side.
     */
    @Immutable
    data class StaticValues(
        val subtitle: String,
        val currencySymbol: String,
        val minSliderValue: Float,
        val maxSliderValue: Float,
        val minSumLabel: String,
        val maxSumLabel: String,
        val minSumValue: BigDecimal,
        val maxSumValue: BigDecimal
    )

    @Immutable
    data class DynamicValues(
        val errorText: String? = null,
        val sliderValue: Float,
        val sumLabel: String,
        val sumValue: BigDecimal
    )
}
