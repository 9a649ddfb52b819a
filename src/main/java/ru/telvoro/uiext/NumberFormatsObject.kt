/*
 * Every member calls into a top-level function written with the full package name, since an
 * unqualified call to a same-named member inside this object would resolve to the member itself.
 * Several members reach a function of another name: formatAmountDefault, formatMoney and the
 * three-argument formatAmountNoSuffix call formatAmount, and amountFormat calls pickFormat.
 * Default values declared here apply only to calls made through this object.
 */
package ru.telvoro.uiext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * The money and number formats of NumberFormats.kt under one name, for callers that write
 * `NumberFormats.formatAmount(...)`. Each member hands over to the top-level function of the same
 * name; the amount forms with a fraction-digit count are the ones only this object has.
 */
object NumberFormats {

    /**
     * Takes no currency or digit count; those are left to the top-level function.
     */
    fun formatAmount(value: BigDecimal): String = ru.telvoro.uiext.formatAmount(value)

    /** See the top-level formatAmount with a fraction-digit count. */
    fun formatAmount(
        currency: String?,
        amount: BigDecimal,
        fractionDigits: Int = 2,
        cropRoundedFraction: Boolean = false
    ): String = ru.telvoro.uiext.formatAmount(currency, amount, fractionDigits, cropRoundedFraction)

    /**
     * Same call as the four-argument formatAmount, except that the currency defaults to the ruble
     * sign.
     */
    fun formatAmountDefault(
        currency: String? = "\u20BD",
        amount: BigDecimal,
        fractionDigits: Int = 2,
        cropRoundedFraction: Boolean = false
    ): String = ru.telvoro.uiext.formatAmount(currency, amount, fractionDigits, cropRoundedFraction)

    /**
     * hideZeroPenny goes in the cropRoundedFraction position of formatAmount, so the two flags are
     * one setting.
     */
    fun formatMoney(
        currency: String?,
        amount: BigDecimal,
        fractionDigits: Int = 2,
        hideZeroPenny: Boolean = false
    ): String = ru.telvoro.uiext.formatAmount(currency, amount, fractionDigits, hideZeroPenny)

    /**
     * Arguments are passed in order; called through this object, an absent value defaults to ten
     * decimals rounded down, and null gives the nullValue text.
     */
    fun formatDecimal(
        value: BigDecimal?,
        decimals: Int = 10,
        rounding: RoundingMode = RoundingMode.DOWN,
        minDecimals: Int? = null,
        maxDecimals: Int? = null,
        nullValue: String = "\u2013 \u2013",
        preferRussian: Boolean = true
    ): String = ru.telvoro.uiext.formatDecimal(
        value, decimals, rounding, minDecimals, maxDecimals, nullValue, preferRussian
    )

    /**
     * Here decimals defaults to 10, while the BigDecimal receiver form of formatCurrency defaults
     * it to 2, so the two spellings format differently when decimals is left out.
     */
    fun formatCurrency(
        value: BigDecimal?,
        currency: String,
        decimals: Int = 10,
        rounding: RoundingMode = RoundingMode.DOWN,
        preferRussian: Boolean = true,
        fractionDigits: Int? = null
    ): String = ru.telvoro.uiext.formatCurrency(
        value, currency, decimals, rounding, preferRussian, fractionDigits
    )

    /**
     * formatDouble, formatSignedAmount, formatInt and formatLong each pass their one value
     * straight through.
     */
    fun formatDouble(value: Double): String = ru.telvoro.uiext.formatDouble(value)

    fun formatSignedAmount(value: Double): String = ru.telvoro.uiext.formatSignedAmount(value)

    fun formatInt(value: Int): String = ru.telvoro.uiext.formatInt(value)

    fun formatLong(value: Long): String = ru.telvoro.uiext.formatLong(value)

    fun formatAmountWithSuffix(value: BigDecimal, suffix: String?, preferRussian: Boolean): String =
        ru.telvoro.uiext.formatAmountWithSuffix(value, suffix, preferRussian)

    /**
     * The currency defaults to the ruble sign; the overload with a digit count has no default.
     */
    fun formatDoubleCurrency(value: Double, currency: String? = "\u20BD"): String =
        ru.telvoro.uiext.formatDoubleCurrency(value, currency)

    /** See the top-level formatDoubleCurrency with a fraction-digit count. */
    fun formatDoubleCurrency(numDecimals: Int, value: Double, currency: String?): String =
        ru.telvoro.uiext.formatDoubleCurrency(numDecimals, value, currency)

    fun formatRuble(value: BigDecimal): String = ru.telvoro.uiext.formatRuble(value)

    /**
     * The currency comes first yet has a default, so a call that leaves it out must name value.
     */
    fun formatSignedRuble(
        currency: String? = "\u20BD",
        value: BigDecimal,
        withPlus: Boolean = false
    ): String = ru.telvoro.uiext.formatSignedRuble(currency, value, withPlus)

    fun formatDoubleWithSuffix(value: Double, suffix: String?): String =
        ru.telvoro.uiext.formatDoubleWithSuffix(value, suffix)

    /**
     * As with formatSignedRuble, leaving out the suffix means naming value.
     */
    fun formatAmountNoSuffix(suffix: String? = null, value: BigDecimal): String =
        ru.telvoro.uiext.formatAmountNoSuffix(suffix, value)

    /** The amount with [fractionDigits] fraction digits, [suffix] after it. */
    fun formatAmountNoSuffix(suffix: String?, value: BigDecimal, fractionDigits: Int): String =
        ru.telvoro.uiext.formatAmount(suffix, value, fractionDigits)

    fun formatWholeRuble(value: BigDecimal): String = ru.telvoro.uiext.formatWholeRuble(value)

    fun formatPlainNumber(value: BigDecimal): String = ru.telvoro.uiext.formatPlainNumber(value)

    fun formatShortNumber(value: BigDecimal): String = ru.telvoro.uiext.formatShortNumber(value)

    fun formatNullableDouble(value: Double?): String = ru.telvoro.uiext.formatNullableDouble(value)

    fun formatNullableWithSuffix(suffix: String?, value: Double?): String =
        ru.telvoro.uiext.formatNullableWithSuffix(suffix, value)

    /**
     * The suffix defaults to a percent sign.
     */
    fun formatPercent(value: Double, suffix: String? = "%"): String =
        ru.telvoro.uiext.formatPercent(value, suffix)

    /**
     * Takes raw text that may be null and returns a Double.
     */
    fun parseDoubleOrZero(raw: String?): Double = ru.telvoro.uiext.parseDoubleOrZero(raw)

    fun defaultFormatLocale(): Locale = ru.telvoro.uiext.defaultFormatLocale()

    /**
     * amountFormat below returns this same call.
     */
    fun pickFormat(preferRussian: Boolean): DecimalFormat = ru.telvoro.uiext.pickFormat(preferRussian)

    /** The shared amount formatter: Russian symbols when [preferRussian], else the locale's. */
    fun amountFormat(preferRussian: Boolean): DecimalFormat = pickFormat(preferRussian)

    /**
     * normalizeNumber takes the preferRussian choice; normalizeDefault does not.
     */
    fun normalizeNumber(text: String, preferRussian: Boolean): String =
        ru.telvoro.uiext.normalizeNumber(text, preferRussian)

    fun normalizeDefault(text: String): String = ru.telvoro.uiext.normalizeDefault(text)

    /**
     * The String receiver form in NumberFormatExtensions calls the same top-level function.
     */
    fun stripZeroDecimals(value: String): String = ru.telvoro.uiext.stripZeroDecimals(value)

    /**
     * Joins a value and an optional currency through the top-level function.
     */
    fun joinWithNbsp(value: String, currency: String?): String =
        ru.telvoro.uiext.joinWithNbsp(value, currency)
}
