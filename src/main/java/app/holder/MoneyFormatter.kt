/*
 * Formats a nullable BigDecimal as a grouped amount with thin-space grouping, a comma decimal mark
 * and a sign prefix, then appends the currency text from FormatConfig; null input returns the
 * config placeholder.
 */
package app.holder

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MoneyFormatter(private val formatLocaleProvider: ComposeHelpers) {

    fun format(decimal: BigDecimal?, config: FormatConfig): String {
        if (decimal == null) return config.emptyPlaceHolder
        val decimal = BigDecimal(decimal.toString())
        // Determine minimumFractionDigits based on the decimal's value if not provided
        val minFractionDigits = config.minimumFractionDigits ?: let {
            // The fractional part decides the default: 12.00 leaves a remainder of 0.00, giving 0
            // digits, while 12.5 leaves 0.5, giving 2, so 12.5 prints as 12,50.
            val remainder = decimal.divideAndRemainder(BigDecimal.ONE)[1]
            if (remainder.compareTo(BigDecimal.ZERO) == 0) 0 else 2
        }
        val value = config.currency
        val scale = config.scale
        // Digits beyond scale are dropped by the rounding mode before formatting, and the pattern
        // allows at most scale fraction digits.
        val scaledDecimal = decimal.setScale(scale, config.roundingMode)

        val positivePrefix = if (config.showPlusSign) "+\u2009" else ""
        val negativePrefix = "\u2212"
        val pattern = "#,###.${"#".repeat(scale)};${negativePrefix}#,###.${"#".repeat(scale)}"

        val format = DecimalFormat(
            pattern,
            DecimalFormatSymbols.getInstance(Locale.getDefault(Locale.Category.FORMAT)),
        )

        if (config.showPlusSign) {
            format.positivePrefix = positivePrefix
        }
        // Set after the plus sign, so forceShowMinusSign wins and positive values also get the
        // minus prefix.
        if (config.forceShowMinusSign) {
            format.positivePrefix = "$negativePrefix\u2009"
        }

        format.negativePrefix = "$negativePrefix\u2009"

        format.minimumFractionDigits = minFractionDigits

        // Customize decimal symbols
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = '\u2009' // thin space as the thousands separator
            decimalSeparator = ','
        }
        // Replaces the locale symbols given to the constructor, so the grouping and decimal marks
        // are the same in every locale.
        format.decimalFormatSymbols = symbols

        val formattedAmount = format.format(scaledDecimal)
        val spacing = config.spacingBeforeCurrency
        val valueLabel = when {
            value.isNullOrBlank() -> ""
            // A percent sign is appended with no spacing; any other non-blank text gets
            // spacingBeforeCurrency in front of it.
            value == "%" -> {
                value
            }

            else -> "$spacing${value}"
        }
        return formattedAmount + valueLabel
    }
}
