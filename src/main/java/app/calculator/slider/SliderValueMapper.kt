/*
 * Converts slider positions and typed text into amount and term slider models, keeping each
 * numeric value and its slider fraction in step. Amounts are handled by companion functions that
 * clamp to the model's min and max and round down to whole steps of UNIT. Terms are handled by
 * instance methods, because they also need TermFormatter text. Text parsing drops spaces, reads
 * the number as a double and truncates it, and clamping applies only when the input is final.
 */
package app.calculator.slider

import java.math.BigDecimal
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel.AmountSliderModel
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel.TermSliderModel
import ru.telvoro.uiext.stripZeroDecimals

class SliderValueMapper(
    private val termFormatter: TermFormatter
) {
    companion object {
        /**
         * Step size for amounts; a value strictly between min and max is rounded down to a
         * multiple of it.
         */
        private const val UNIT = 10_000L

        /**
         * With min 50000 and max 3000000, 123456 has remainder 3456 and becomes 120000, 40000
         * becomes 50000, and 130000 is kept. Bounds are checked first, so min and max are returned
         * even when they are not multiples of UNIT.
         */
        fun clampAmount(model: AmountSliderModel, amount: Long): Long {
            val remainder = amount % UNIT
            val minimum = model.staticModel.minValue.toLong()
            val maximum = model.staticModel.maxValue.toLong()

            return when {
                amount <= minimum -> minimum
                amount >= maximum -> maximum
                remainder == 0L -> amount
                else -> (amount / UNIT) * UNIT
            }
        }

        fun sliderPositionToAmount(model: AmountSliderModel, percentage: Float): AmountSliderModel {
            // Exact equality with the model's end slider values returns the bounds directly.
            val amount = when (percentage) {
                model.staticModel.minSliderValue -> model.staticModel.minValue.toLong()
                model.staticModel.maxSliderValue -> model.staticModel.maxValue.toLong()
                else -> {
                    // The fraction scales maxValue, not the min-to-max range. For example, 0.1 of
                    // 3000000 gives about 300000 before toLong truncates.
                    val factor = BigDecimal(percentage.toDouble())
                    model.staticModel.maxValue
                        .multiply(factor)
                        .toLong()
                }
            }

            // The stored percentage is the raw slider input; it is not recomputed from the clamped
            // amount.
            val finalValue = clampAmount(model, amount)
            return model.copy(
                dynamicModel = model.dynamicModel.copy(
                    BigDecimal.valueOf(finalValue),
                    percentage
                )
            )
        }

        fun amountFromInput(
            model: AmountSliderModel,
            rawValue: String,
            isFinal: Boolean
        ): AmountSliderModel {
            val minimum = model.staticModel.minValue.toLong()
            val maximum = model.staticModel.maxValue
            val normalized = stripZeroDecimals(rawValue.replace(" ", ""))
            var value = if (normalized.isBlank()) 0L else normalized.toDouble().toLong()

            // While typing, the value is left unclamped so partial input isn't rewritten.
            if (isFinal) {
                value = clampAmount(model, value)
            }

            // The fraction is taken of maxValue, and values below the minimum sit at the minimum's
            // position. With min 50000 and max 3000000, a typed 0 gives about 0.0167.
            val percentage = maxOf(minimum, value) / maximum.toFloat()
            return model.copy(
                dynamicModel = model.dynamicModel.copy(
                    BigDecimal.valueOf(value),
                    percentage
                )
            )
        }
    }

    fun termFromSliderPosition(model: TermSliderModel, percentage: Float): TermSliderModel {
        // The result is truncated and then bounded to min and max, with no stepping. For example,
        // 0.5 of a 60-month maximum gives 30.
        var term = (model.staticModel.maxValue * percentage).toInt()
        val minimum = model.staticModel.minValue
        val maximum = model.staticModel.maxValue

        if (term < minimum) {
            term = minimum
        } else if (term > maximum) {
            term = maximum
        }

        return model.copy(
            dynamicModel = model.dynamicModel.copy(
                termFormatter.formatDuration(term),
                term,
                percentage
            )
        )
    }

    fun termFromInput(
        model: TermSliderModel,
        rawValue: String,
        isFinal: Boolean
    ): TermSliderModel {
        val minimum = model.staticModel.minValue
        val maximum = model.staticModel.maxValue
        // Only spaces are removed here, without stripZeroDecimals. toInt then truncates, so "12.9"
        // gives 12.
        val normalized = rawValue.replace(" ", "")
        var value = if (normalized.isBlank()) 0 else normalized.toDouble().toInt()

        if (isFinal) {
            if (value < minimum) {
                value = minimum
            } else if (value > maximum) {
                value = maximum
            }
        }

        // With min 6 and max 60, a typed 3 gives 6/60 = 0.1.
        val percentage = maxOf(value, minimum).toFloat() / maximum
        return model.copy(
            dynamicModel = model.dynamicModel.copy(
                termFormatter.formatDuration(value),
                value,
                percentage
            )
        )
    }
}
