/*
 * Builds the validation message for an entered sum. Below the minimum or above the maximum gives a
 * localized error showing that bound with the currency symbol; anything else gives null.
 */
package app.finpicker.ui2

import app.finpicker.FinPickerStringIds
import app.timeline.TimestampProgressCalculator
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.finpicker.presentation.model.SumSliderModel
import ru.telvoro.uiext.NumberFormats

class SumErrorMessageProvider(
    private val resourceManager: ResourceManager,
    internal val sliderValueMapper: TimestampProgressCalculator,
) {
    fun validateSum(value: Long, minValue: Long, sum: SumSliderModel, maxValue: Long): String? {
        return when {
            // Both bounds are inclusive, so a value equal to minValue or maxValue returns null.
            // The minimum is checked first. For example, with min 1000 and max 5000, 500 gives the
            // min error, 6000 the max error and 3000 null.
            value < minValue -> resourceManager.getFormattedString(
                FinPickerStringIds.finpicker_min_sum_error_text,
                NumberFormats.formatNullableWithSuffix(
                    value = minValue.toDouble(),
                    suffix = sum.staticModel.currencySymbol,
                ),
            )
            value > maxValue -> resourceManager.getFormattedString(
                FinPickerStringIds.finpicker_max_sum_error_text,
                NumberFormats.formatNullableWithSuffix(
                    value = maxValue.toDouble(),
                    suffix = sum.staticModel.currencySymbol,
                ),
            )
            else -> null
        }
    }
}
