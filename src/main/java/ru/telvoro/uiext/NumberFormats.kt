/*
 * Turns BigDecimal, Double, Int and Long values into display strings with grouped thousands and an
 * optional currency or other suffix after a no-break space, and cleans typed number text back into
 * a parseable form. Most paths go through pickFormat, which first calls refreshLocaleFormats and
 * then hands back a shared two-place formatter that rounds toward floor, built on either Russian
 * or default-locale symbols. formatLocale, localeDecimal and localeInteger are shared mutable
 * state that refreshLocaleFormats keeps in step with the current FORMAT locale. The Russian
 * formatters are built once and never rebuilt.
 */
package ru.telvoro.uiext

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * The locale that localeDecimal and localeInteger were last built for; refreshLocaleFormats
 * compares it with the current default to decide whether to rebuild them.
 */
var formatLocale = defaultFormatLocale()

val ruLocale: Locale =
    Locale("ru", "RU")

/**
 * Always prints exactly two fraction digits and rounds toward negative infinity, so 1.239 gives
 * "1.23" in an English locale and -1.231 gives "-1.24"; the "#,###,##0" part groups by three.
 */
val localeDecimal: DecimalFormat = DecimalFormat(
    "#,###,##0.00",
    DecimalFormatSymbols.getInstance(formatLocale)
).apply { roundingMode = RoundingMode.FLOOR }

/**
 * Same shape and FLOOR rounding as localeDecimal, but with Russian symbols, so the fraction
 * follows a comma: 1500.5 gives "1 500,50".
 */
val russianDecimal: DecimalFormat = DecimalFormat(
    "#,###,##0.00",
    DecimalFormatSymbols.getInstance(ruLocale)
).apply { roundingMode = RoundingMode.FLOOR }

/**
 * No fraction digits and DecimalFormat's default HALF_EVEN rounding, so 2.5 prints "2" and 3.5
 * prints "4".
 */
val localeInteger: DecimalFormat = DecimalFormat(
    "#,###,##0",
    DecimalFormatSymbols.getInstance(formatLocale)
)

val russianInteger: DecimalFormat = DecimalFormat(
    "#,###,##0",
    DecimalFormatSymbols.getInstance(ruLocale)
)

/**
 * Matches any character other than a digit, space, dot, comma or minus; normalizeNumber deletes
 * every match.
 */
val cleanupRegex by lazy { Regex("[^0-9 .,-]") }

/**
 * A null or blank currency returns the value unchanged, with no trailing space.
 */
fun joinWithNbsp(value: String, currency: String?): String {
    return if (currency.isNullOrBlank()) value else "$value\u00a0$currency"
}

/**
 * The two-digit endings are tested first because ",0" would otherwise match inside "5,00" and
 * leave "50".
 */
fun stripZeroDecimals(value: String): String {
    return when {
        value.endsWith(".00") -> value.replace(".00", "")
        value.endsWith(",00") -> value.replace(",00", "")
        value.endsWith(",0") -> value.replace(",0", "")
        value.endsWith(".0") -> value.replace(".0", "")
        else -> value
    }
}

/**
 * Rebuilds only the default-locale formatters, and only when the FORMAT locale has changed since
 * the last call.
 */
fun refreshLocaleFormats() {
    if (formatLocale == defaultFormatLocale()) {
        return
    }

    formatLocale = defaultFormatLocale()
    localeDecimal.decimalFormatSymbols = DecimalFormatSymbols.getInstance(formatLocale)
    localeInteger.decimalFormatSymbols = DecimalFormatSymbols.getInstance(formatLocale)
}

/**
 * Two fixed places with Russian symbols, floored: 3.999 gives "3,99".
 */
fun formatAmount(value: BigDecimal): String {
    return pickFormat(true).format(value)
}

fun formatDecimal(
    value: BigDecimal?,
    decimals: Int = 10,
    rounding: RoundingMode = RoundingMode.DOWN,
    minDecimals: Int? = null,
    maxDecimals: Int? = null,
    nullValue: String = "\u2013 \u2013",
    preferRussian: Boolean = true
): String {
    if (value == null) {
        return nullValue
    }

    // With preferRussian the shared two-place FLOOR formatter then applies on top of this scale
    // unless maxDecimals widens it, so 1.239 with the defaults gives "1,23".
    val rounded = value.setScale(decimals, rounding)
    val pattern = buildString {
        append("#,###")
        if (decimals > 0) {
            append(".")
            append("#".repeat(decimals))
        }
    }

    val formatter = when {
        preferRussian -> pickFormat(true)
        else -> DecimalFormat(pattern, DecimalFormatSymbols.getInstance(defaultFormatLocale()))
    }

    if (minDecimals != null) {
        formatter.minimumFractionDigits = minDecimals
    }
    if (maxDecimals != null) {
        formatter.maximumFractionDigits = maxDecimals
    }

    return formatter.format(rounded)
}

fun formatCurrency(
    value: BigDecimal?,
    currency: String,
    decimals: Int = 10,
    rounding: RoundingMode = RoundingMode.DOWN,
    preferRussian: Boolean = true,
    fractionDigits: Int? = null
): String {
    // Null gives the same two-dash placeholder that formatDecimal uses by default.
    if (value == null) return "\u2013 \u2013"

    val rounded = value.setScale(decimals, rounding)
    val pattern = buildString {
        append("#,###")
        if (decimals > 0) {
            append(".")
            append("#".repeat(decimals))
        }
    }

    // A scale of zero switches to the integer formatters; refreshLocaleFormats is called here
    // because these formatters are not reached through pickFormat.
    val formatter =
        if (decimals == 0) {
            refreshLocaleFormats()
            if (preferRussian) russianInteger else localeInteger
        } else {
            when {
                preferRussian -> pickFormat(true)
                else -> DecimalFormat(pattern, DecimalFormatSymbols.getInstance(defaultFormatLocale()))
            }
        }

    if (fractionDigits != null) {
        formatter.maximumFractionDigits = fractionDigits
    }

    val formatted = formatter.format(rounded)
    return joinWithNbsp(formatted, currency)
}

fun formatDouble(value: Double): String {
    return pickFormat(true).format(value)
}

/**
 * Negatives get U+2212 and a space before the absolute value instead of the formatter's hyphen:
 * -5.5 gives "− 5,50".
 */
fun formatSignedAmount(value: Double): String {
    return if (value < 0) {
        "\u2212 " + pickFormat(true).format(abs(value))
    } else {
        pickFormat(true).format(value)
    }
}

/**
 * Groups digits with Russian symbols and prints no fraction.
 */
fun formatInt(value: Int): String {
    refreshLocaleFormats()
    return russianInteger.format(value)
}

fun formatLong(value: Long): String {
    refreshLocaleFormats()
    return russianInteger.format(value)
}

/**
 * The two floored places are dropped when they are zero, so 1500 with suffix "₽" gives "1 500 ₽",
 * while 1500.5 keeps "1 500,50 ₽".
 */
fun formatAmountWithSuffix(value: BigDecimal, suffix: String?, preferRussian: Boolean): String {
    val formatted = pickFormat(preferRussian).format(value)
    return joinWithNbsp(stripZeroDecimals(formatted), suffix)
}

fun formatDoubleCurrency(value: Double, currency: String? = "\u20BD"): String {
    val formatted = pickFormat(true).format(value)
    return joinWithNbsp(stripZeroDecimals(formatted), currency)
}

/**
 * [value] with at most [numDecimals] fraction digits (kopecks shown as two places, a zero fraction
 * dropped), thousands grouped in the Russian manner, [currency] after a no-break space.
 */
fun formatDoubleCurrency(numDecimals: Int, value: Double, currency: String?): String {
    val digits = numDecimals.coerceAtLeast(0)
    // Only the Russian symbols are borrowed, so the fixed two places and FLOOR rounding do not
    // carry over; this format uses DecimalFormat's default HALF_EVEN rounding.
    val format = DecimalFormat("#,##0", pickFormat(true).decimalFormatSymbols)
    format.maximumFractionDigits = digits
    format.minimumFractionDigits = minOf(digits, 2)
    return joinWithNbsp(stripZeroDecimals(format.format(value)), currency)
}

fun formatAmountDefault(
    currency: String? = "\u20BD",
    value: BigDecimal,
    preferRussian: Boolean = true
): String {
    return formatAmountWithSuffix(value, currency, preferRussian)
}

fun formatRuble(value: BigDecimal): String {
    val formatted = pickFormat(true).format(value)
    return joinWithNbsp(formatted, "\u20BD")
}

fun formatSignedRuble(
    currency: String? = "\u20BD",
    value: BigDecimal,
    withPlus: Boolean = false
): String {
    return when {
        value < BigDecimal.ZERO -> "\u2212 " +
            joinWithNbsp(stripZeroDecimals(pickFormat(true).format(value.abs())), currency)
        else -> {
            // compareTo rather than equals, so 0.00 counts as zero and gets no "+ " even with
            // withPlus.
            val prefix = if (withPlus && value.compareTo(BigDecimal.ZERO) != 0) {
                "+ "
            } else {
                ""
            }
            prefix + joinWithNbsp(stripZeroDecimals(pickFormat(true).format(value)), currency)
        }
    }
}

fun formatDoubleWithSuffix(value: Double, suffix: String?): String {
    val formatted = pickFormat(true).format(value)
    return joinWithNbsp(stripZeroDecimals(formatted), suffix)
}

fun formatAmountNoSuffix(suffix: String? = null, value: BigDecimal): String {
    return formatAmountWithSuffix(value, suffix, true)
}

/**
 * The value is rounded half-up to ten places and then floored by the shared formatter to at most
 * four: 12.34567 gives "12,3456", and 12 gives "12" once ",00" is stripped.
 */
fun formatWholeRuble(value: BigDecimal): String {
    val formatted = formatDecimal(
        value = value,
        rounding = RoundingMode.HALF_UP,
        maxDecimals = 4
    )
    return joinWithNbsp(stripZeroDecimals(formatted), null)
}

fun formatPlainNumber(value: BigDecimal): String {
    // The ru instance has no minimum fraction digits, so 2.50 prints "2,5".
    val num = NumberFormat.getInstance(ruLocale) as DecimalFormat

    // HALF_DOWN keeps the lower neighbour at an exact tie: 2.345 becomes 2.34.
    val rounded = value
        .setScale(2, RoundingMode.HALF_DOWN)

    // Zero is replaced by a plain 0 of scale zero so it prints as "0".
    val safe = if (rounded.signum() == 0) BigDecimal(BigInteger.ZERO) else rounded.stripTrailingZeros()

    return num.format(safe)
}


/**
 * From one million up the value is shown in millions with an "M" suffix, from 100,000 in thousands
 * with "K", and below that through formatInt, which drops any fraction; negatives always take the
 * last branch.
 */
fun formatShortNumber(value: BigDecimal): String {
    val million = BigDecimal.valueOf(1_000_000)
    val hundredThousand = BigDecimal.valueOf(100_000)
    val thousand = BigDecimal.valueOf(1_000)

    return if (value >= million) {
        DecimalFormat("0.0M").format(value.divide(million, RoundingMode.HALF_EVEN))
    } else if (value >= hundredThousand) {
        DecimalFormat("0.0K").format(value.divide(thousand, RoundingMode.HALF_EVEN))
    } else {
        formatInt(value.toInt())
    }
}

fun formatNullableDouble(value: Double?): String {
    // The separators are fixed to a space and a comma whatever the locale: 1234.5 gives "1 234,5".
    val symbols = DecimalFormatSymbols().apply {
        groupingSeparator = ' '
        decimalSeparator = ','
    }
    val formatter = DecimalFormat("#,##0.##", symbols)
    // Null prints as "0", and at most two fraction digits are kept.
    return formatter.format(value ?: 0.0)
}

fun formatNullableWithSuffix(suffix: String?, value: Double?): String {
    suffix ?: return formatNullableDouble(value)
    return "${formatNullableDouble(value)}\u00a0$suffix"
}

fun formatPercent(value: Double, suffix: String? = "%"): String {
    // Going through toString keeps the short decimal form, so 0.1 becomes 0.1 and not the long
    // binary expansion.
    val scaled = BigDecimal(value.toString())
        .setScale(2, RoundingMode.HALF_DOWN)

    val safe = if (scaled.signum() == 0) BigDecimal(BigInteger.ZERO) else scaled.stripTrailingZeros()
    // toPlainString avoids exponent form after stripping zeros: 100 strips to 1E+2 but prints
    // "100"; a null suffix adds nothing.
    return safe.toPlainString().replace('.', ',') + nonNullString(suffix)
}

fun parseDoubleOrZero(raw: String?): Double {
    return raw?.takeIf { it.isNotEmpty() }?.let { token ->
        runCatching { token.toDouble() }.getOrDefault(0.0)
    } ?: 0.0
}

fun defaultFormatLocale(): Locale {
    return Locale.getDefault(Locale.Category.FORMAT)
}

fun pickFormat(preferRussian: Boolean): DecimalFormat {
    refreshLocaleFormats()
    return when {
        preferRussian -> russianDecimal
        else -> localeDecimal
    }
}

/**
 * Maps the chosen symbols' grouping separator to a space and its decimal separator to a dot, then
 * deletes every other non-numeric character: with Russian symbols "12 345,67 ₽" becomes "12 345.67
 * ", keeping the space that stood before the sign.
 */
fun normalizeNumber(text: String, preferRussian: Boolean): String {
    val symbols = pickFormat(preferRussian).decimalFormatSymbols
    val withSpaces = text
        .replace(symbols.groupingSeparator, ' ')
        .replace(symbols.decimalSeparator, '.')
    return cleanupRegex.replace(withSpaces, "")
}

fun normalizeDefault(text: String): String {
    return normalizeNumber(text, true)
}

/**
 * A money amount with thousands grouped in the Russian manner, rounded half-up to [fractionDigits]
 * places; kopecks stay visible (at least two places, or [fractionDigits] when fewer) unless
 * [hideZeroPenny] is set and the rounded fraction is zero. E.g. 1500.004 with two places gives
 * "1 500,00", or "1 500" with hideZeroPenny. A currency sign follows after a no-break space.
 */
fun formatAmount(
    currency: String?,
    amount: BigDecimal,
    fractionDigits: Int,
    hideZeroPenny: Boolean = false
): String {
    // Negative digit counts are treated as zero.
    val digits = fractionDigits.coerceAtLeast(0)
    val rounded = amount.setScale(digits, RoundingMode.HALF_UP)
    val format = DecimalFormat("#,##0", pickFormat(true).decimalFormatSymbols)
    // An integral rounded amount strips to a scale of zero or below (1500.00 becomes 15E+2, scale
    // -2), which is what allows the kopecks to be hidden.
    val crop = hideZeroPenny && rounded.stripTrailingZeros().scale() <= 0
    format.maximumFractionDigits = if (crop) 0 else digits
    format.minimumFractionDigits = if (crop) 0 else minOf(digits, 2)
    // The amount is already rounded to the chosen number of places, so the format's own rounding
    // never changes it.
    return joinWithNbsp(format.format(rounded), currency)
}

fun formatAmountDefault(
    currency: String?,
    amount: BigDecimal,
    fractionDigits: Int,
    hideZeroPenny: Boolean = false
): String = formatAmount(currency, amount, fractionDigits, hideZeroPenny)

fun formatMoney(
    currency: String?,
    amount: BigDecimal,
    fractionDigits: Int,
    hideZeroPenny: Boolean = false
): String = formatAmount(currency, amount, fractionDigits, hideZeroPenny)

/**
 * Differs from the earlier formatCurrency overload by taking the currency first and an Int
 * fraction count, so calls with that argument order resolve here.
 */
fun formatCurrency(
    currency: String?,
    amount: BigDecimal,
    fractionDigits: Int,
    hideZeroPenny: Boolean = false
): String = formatAmount(currency, amount, fractionDigits, hideZeroPenny)
