/*
 * Holds header display data: slider setup, bond name, an optional icon URL and an already
 * formatted maturity date.
 */
package ru.telvoro.fennolia.presentation.model.calculator

import androidx.compose.runtime.Immutable
import ru.telvoro.fennolia.presentation.model.SliderModel

@Immutable
data class CalculatorHeaderModel(
    val amountSliderModel: SliderModel,
    val bondName: String,
    val iconUrl: String?,
    val maturityDate: String,
)
