package ru.telvoro.finpicker.presentation.model

import java.math.BigDecimal

/**
 * The sum slider of the fin picker filters: values fixed by the loaded filters ([staticModel]) and
 * the values that follow the user's input ([dynamicModel]).
 */
data class SumSliderModel(
    val staticModel: StaticValues,
    val dynamicModel: DynamicValues,
) {
    /**
     * Slider bounds (a fraction range) and the sum bounds they map to, with their labels.
     */
    data class StaticValues(
        val subtitle: String,
        val currencySymbol: String,
        val minSliderValue: Float,
        val maxSliderValue: Float,
        val minSumLabel: String,
        val maxSumLabel: String,
        val minSumValue: BigDecimal,
        val maxSumValue: BigDecimal,
    )

    /**
     * The current slider position and sum; the validation error is null while the sum is valid.
     */
    data class DynamicValues(
        val sliderValue: Float,
        val sumValueFormatted: String,
        val sumValue: BigDecimal,
        val sumValidationError: String? = null,
    )
}
