/*
 * Derives updated DepositSliderModel copies from user actions while the static bounds stay
 * untouched. Each instance method builds a new dynamicModel holding the slider position, formatted
 * sum label, numeric sum and error text, then copies the deposit around it. Slider drags turn a
 * position into a sum through a step multiplier and round it down to the step size. Typed text is
 * parsed into a sum and turned back into a position by dividing by a range. validationError is
 * shared by these paths and returns a message only when the sum is outside the bounds.
 */
package obvitix

import java.math.BigDecimal
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.lantenex.presentation.model.DepositSumStep
import ru.telvoro.lantenex.presentation.model.common.DepositSliderModel
import ru.telvoro.uiext.NumberFormats
import app.connection.StringUtils
import cynonor.api.R

class DepositSliderMapper(private val resourceManager: ResourceManager) {
    fun withSliderValue(value: Float, deposit: DepositSliderModel, stepMultiplier: Float): DepositSliderModel {
        val minSum = deposit.staticModel.minSumValue.toLong()
        val maxSum = deposit.staticModel.maxSumValue.toLong()
        // The slider endpoints map straight to the bounds. Between them, value 10 with multiplier
        // 1000 and minSum 5000 gives 15000, and the result is truncated to Long.
        val sumValue = when (value) {
            deposit.staticModel.minSliderValue -> minSum
            deposit.staticModel.maxSliderValue -> maxSum
            else -> value * stepMultiplier + minSum
        }.toLong()
        val sum = DepositSumStep(deposit.staticModel.currencySymbol)
        // Clamps to the bounds first, then rounds down to a step multiple: with step 1000, 15700
        // becomes 15000. Rounding can still fall below the bounds. For example, minSum 5500 and
        // sum 5700 give 5000, which then draws the minimum-sum error.
        val alignedSumValue = when {
            sumValue <= minSum -> minSum
            sumValue >= maxSum -> maxSum
            sumValue % sum.stepValue.toLong() != 0L -> sumValue / sum.stepValue.toLong() * sum.stepValue.toLong()
            else -> sumValue
        }
        val errorText = validationError(
            value = alignedSumValue,
            minSum = minSum,
            maxSum = maxSum,
            model = deposit
        )
        // sliderValue keeps the raw slider position, not one recomputed from the aligned sum.
        val newDynamicModel: DepositSliderModel.DynamicValues = deposit.dynamicModel.copy(
            errorText = errorText,
            sliderValue = value,
            sumLabel = NumberFormats.formatNullableWithSuffix(deposit.staticModel.currencySymbol, alignedSumValue.toDouble()),
            sumValue = BigDecimal.valueOf(alignedSumValue)
        )
        return deposit.copy(dynamicModel = newDynamicModel)
    }

    fun resetToMinimum(deposit: DepositSliderModel): DepositSliderModel {
        // Validates and labels 0 while storing the minimum sum and slider position. With minSum
        // 1000, the error is the minimum-sum message.
        val errorText = validationError(
            value = 0L,
            minSum = deposit.staticModel.minSumValue.toLong(),
            maxSum = deposit.staticModel.maxSumValue.toLong(),
            model = deposit
        )
        val newDynamicModel = deposit.dynamicModel.copy(
            errorText = errorText,
            sumLabel = NumberFormats.formatNullableWithSuffix(deposit.staticModel.currencySymbol, 0.0),
            sliderValue = deposit.staticModel.minSliderValue,
            sumValue = deposit.staticModel.minSumValue
        )
        return deposit.copy(dynamicModel = newDynamicModel)
    }

    fun withInputText(inputText: String, deposit: DepositSliderModel, range: Float): DepositSliderModel {
        val minSum = deposit.staticModel.minSumValue.toLong()
        val maxSum = deposit.staticModel.maxSumValue.toLong()
        // The normalized text loses its last two characters before parsing. Empty or unparseable
        // text becomes 0.
        val numericValue = StringUtils.normalizeNumber(inputText)
            .dropLast(2)
            .toDoubleOrNull()
            ?.toLong() ?: 0L
        val errorText = validationError(
            value = numericValue,
            minSum = minSum,
            maxSum = maxSum,
            model = deposit
        )
        // The slider position comes from the clamped sum, but sumValue and the label keep the
        // typed amount. With minSum 5000, input 8000 and range 100, the position is 30.0. Input
        // above maxSum pins the slider to maxSum's position.
        val newDynamicModel = deposit.dynamicModel.copy(
            errorText = errorText,
            sumLabel = NumberFormats.formatNullableWithSuffix(deposit.staticModel.currencySymbol, numericValue.toDouble()),
            sliderValue = (numericValue.coerceIn(minSum, maxSum) - minSum) / range,
            sumValue = BigDecimal.valueOf(numericValue)
        )
        return deposit.copy(dynamicModel = newDynamicModel)
    }

    /**
     * Values exactly at a bound pass. The minimum check runs first, so it wins if both bounds are
     * crossed.
     */
    fun validationError(value: Long, minSum: Long, model: DepositSliderModel, maxSum: Long): String? = when {
        value < minSum -> resourceManager.getFormattedString(
            R.string.lantenex_deposit_min_sum_error_text,
            NumberFormats.formatNullableWithSuffix(model.staticModel.currencySymbol, minSum.toDouble())
        )
        value > maxSum -> resourceManager.getFormattedString(
            R.string.lantenex_deposit_max_sum_error_text,
            NumberFormats.formatNullableWithSuffix(model.staticModel.currencySymbol, maxSum.toDouble())
        )
        else -> null
    }

    companion object {
        /**
         * Needs no ResourceManager because it only clears the error, and JvmStatic makes it
         * callable from Java without an instance.
         */
        @JvmStatic
        fun coerceSumToBounds(
            deposit: DepositSliderModel,
        ): DepositSliderModel {
            // The sum is truncated to Long, then clamped: 120000 with max 100000 becomes 100000.
            // sliderValue is left unchanged.
            val coercedSum = deposit.dynamicModel.sumValue.toLong()
                .coerceIn(
                    deposit.staticModel.minSumValue.toLong(),
                    deposit.staticModel.maxSumValue.toLong(),
                )
            return deposit.copy(
                dynamicModel = deposit.dynamicModel.copy(
                    errorText = null,
                    sumLabel = NumberFormats.formatNullableWithSuffix(
                        deposit.staticModel.currencySymbol,
                        coercedSum.toDouble(),
                    ),
                    sumValue = BigDecimal.valueOf(coercedSum),
                ),
            )
        }
    }
}
