/*
 * Wraps a BigDecimal share count as a Parcelable Number with arithmetic operators, scale-free
 * equality and locale-aware text. Each operator builds a new instance through the private copy, so
 * the wrapped amount never changes after construction. Text goes through formatAmount, which first
 * refreshes the cached symbols if the default locale changed.
 */
package ru.telvoro.businessmodel.cylafen.fund

import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.parcelize.Parcelize
import ru.telvoro.uiext.defaultFormatLocale

/**
 * CAUTION: Numeric operations can be unavailable
 * */
@Parcelize
class FundSharesAmount(private val amount: BigDecimal) : Number(), Comparable<FundSharesAmount>, Parcelable {

    private var formatLocate = defaultFormatLocale()
    /**
     * Rounds down to exactly five fraction digits and groups by three, so 1234.567891 prints as
     * 1,234.56789 with US symbols.
     */
    private val defaultFormat = DecimalFormat().apply {
        roundingMode = ROUNDING_MODE
        minimumFractionDigits = FRACTION_DIGITS
        maximumFractionDigits = FRACTION_DIGITS
        groupingSize = GROUPING_SIZE
    }

    /**
     * Symbols are swapped only when the locale differs from the cached one, so later locale
     * changes still reach defaultFormat.
     */
    private fun applyLocaleChanges() {
        if (formatLocate != defaultFormatLocale()) {
            formatLocate = defaultFormatLocale()
            defaultFormat.decimalFormatSymbols = DecimalFormatSymbols.getInstance(formatLocate)
        }
    }

    override fun toDouble(): Double = amount.toDouble()

    override fun toFloat(): Float = amount.toFloat()

    override fun toLong(): Long = amount.toLong()

    override fun toInt(): Int = amount.toInt()

    override fun toChar(): Char = throw UnsupportedOperationException("Not supported")

    override fun toByte(): Byte = amount.toByte()

    override fun toShort(): Short = amount.toShort()

    operator fun plus(other: FundSharesAmount): FundSharesAmount = copy(amount + other.amount)

    operator fun minus(other: FundSharesAmount): FundSharesAmount = copy(amount - other.amount)

    /**
     * BigDecimal(Double) keeps the double's exact binary value, so a factor of 0.1 is not exactly
     * one tenth.
     */
    operator fun times(multiplier: Double): FundSharesAmount = copy(amount * BigDecimal(multiplier))

    /**
     * Keeps this amount's scale, so 10 divided by 4.0 gives 2 (2.5 rounds to even); a zero divisor
     * throws ArithmeticException.
     */
    operator fun div(divisor: Double): FundSharesAmount = copy(
        amount.divide(BigDecimal(divisor), RoundingMode.HALF_EVEN)
    )

    operator fun rem(divisor: Double): FundSharesAmount = copy(
        amount.remainder(BigDecimal(divisor))
    )

    /**
     * A caller's formatter is used as given; the locale refresh only affects defaultFormat.
     */
    fun formatAmount(formatter: DecimalFormat? = null): String {
        applyLocaleChanges()
        val finalFormatter = formatter ?: defaultFormat
        return finalFormatter.format(amount)
    }

    /**
     * 12.5 with unit "shares" gives "12.50000 shares".
     */
    fun formatAmountWithUnits(
        formatter: DecimalFormat? = null,
        unit: String,
    ) = formatAmount(formatter = formatter ?: defaultFormat) + " " + unit

    override fun toString(): String = formatAmount(formatter = defaultFormat)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FundSharesAmount) return false

        // compareTo ignores scale, so 1.0 equals 1.00.
        return amount.compareTo(other.amount) == 0
    }

    // Scale-independent, to match equals() based on compareTo()
    override fun hashCode(): Int = amount.stripTrailingZeros().hashCode()

    fun toBigDecimal(): BigDecimal = amount

    override fun compareTo(other: FundSharesAmount): Int = amount.compareTo(other.amount)

    private fun copy(amount: BigDecimal = this.amount): FundSharesAmount = FundSharesAmount(amount)

    companion object {

        // Must be initialized before ZERO, which is built with the default format
        private val ROUNDING_MODE: RoundingMode = RoundingMode.DOWN

        val ZERO: FundSharesAmount = FundSharesAmount(BigDecimal.ZERO)

        fun valueOf(amount: BigDecimal): FundSharesAmount = FundSharesAmount(amount)

        fun valueOf(amount: Double): FundSharesAmount = FundSharesAmount(BigDecimal(amount))

        // Compile-time constants are inlined, so declaring them after ZERO leaves them set when
        // ZERO is built.
        private const val FRACTION_DIGITS: Int = 5

        private const val GROUPING_SIZE: Int = 3
    }
}
