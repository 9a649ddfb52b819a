/*
 * Represents an amount of money as a BigDecimal tied to a currency, carrying a table of conversion
 * rates and its own rounding settings. Values come from MoneyBuilder or from operators, and each
 * operator returns a new instance through the private copy, which rescales the amount. Sums and
 * differences in mixed currencies first pass the other operand through convert. Display goes
 * through formatAmount and a per-instance DecimalFormat that follows changes to the app's default
 * format locale.
 */
package ru.telvoro.businessmodel.money

import android.os.Parcelable

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.uiext.NumberFormats

@Parcelize
class Money(
	private val innerAmount: BigDecimal = BigDecimal.ZERO,
	private val currency: Currency = Currency(),
	private val conversionRate: MoneyConversionRate = MoneyConversionRate(),
	private val fractionDigits: Int = DEFAULT_FRACTION_DIGITS,
	private val scale: Int = DEFAULT_SCALE,
	private val roundingMode: RoundingMode = RoundingMode.HALF_EVEN
) : Parcelable {
	companion object {
		// дробной части
		private const val DEFAULT_FRACTION_DIGITS = 2
		/**
		 * The scale that build and copy apply to the stored amount. It is separate from
		 * fractionDigits, which only affects display.
		 */
		private const val DEFAULT_SCALE = 2
		private const val GROUPING_SIZE = 3
	}

	/**
	 * Holds the locale whose symbols defaultFormat uses. It must stay declared above
	 * defaultFormat, because that initializer reads it.
	 */
	private var formatLocate: Locale = NumberFormats.defaultFormatLocale()

	private val defaultFormat: DecimalFormat =
		DecimalFormat().also { format ->
			format.roundingMode = roundingMode
			// Setting the minimum and maximum to the same value forces exactly fractionDigits
			// decimals. With 2 digits and HALF_EVEN, 5 prints as 5.00, 5.015 as 5.02 and 5.005 as
			// 5.00.
			format.minimumFractionDigits = fractionDigits
			format.maximumFractionDigits = fractionDigits
			format.groupingSize = GROUPING_SIZE
			format.decimalFormatSymbols = DecimalFormatSymbols.getInstance(formatLocate)
		}

	class MoneyBuilder {
		private var amount: BigDecimal = BigDecimal.ZERO
		private var currency: Currency = Currency()
		private var conversionRate: MoneyConversionRate = MoneyConversionRate()
		private var fractionDigits: Int = DEFAULT_FRACTION_DIGITS
		private var scale: Int = DEFAULT_SCALE
		private var rounding: RoundingMode = RoundingMode.HALF_EVEN

		fun addConversionRate(
			from: Currency,
			to: Currency,
			rate: Double,
			mirrored: Boolean = true
		) = apply {
			conversionRate.addRate(from, to, rate, mirrored)
		}

		/**
		 * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes 0.1000000000000000055…,
		 * and build then rounds it to 0.10 at scale 2.
		 */
		fun amount(newAmount: Double) = apply { this.amount = BigDecimal(newAmount) }

		fun amount(newAmount: BigDecimal) = apply { this.amount = newAmount }

		fun amount(newAmount: Int) = apply { this.amount = BigDecimal(newAmount) }

		/**
		 * The builder's amount is rounded here. For example, 10.125 with scale 2 and HALF_EVEN
		 * becomes 10.12.
		 */
		fun build() = Money(
			amount.setScale(scale, rounding),
			currency,
			conversionRate,
			fractionDigits,
			scale,
			rounding
		)

		fun currency(newCurrency: Currency) = apply { this.currency = newCurrency }

		fun fractionDigits(digits: Int) = apply { this.fractionDigits = digits }

		fun roundingMode(newRoundingMode: RoundingMode) = apply { this.rounding = newRoundingMode }

		fun scale(newScale: Int) = apply { this.scale = newScale }
	}

	/**
	 * Runs on each default formatting. If the default format locale has changed, it swaps in that
	 * locale's symbols and records the locale. Pattern and digit settings stay as built.
	 */
	private fun DecimalFormat.applyLocaleChanges(): DecimalFormat {
		if (formatLocate != NumberFormats.defaultFormatLocale()) {
			formatLocate = NumberFormats.defaultFormatLocale()
			decimalFormatSymbols = DecimalFormatSymbols.getInstance(formatLocate)
		}
		return this
	}

	/**
	 * Every operator result passes through here and is rescaled with roundingMode. For example,
	 * 10.05 * 1.5 = 15.075 becomes 15.08 at scale 2.
	 */
	private fun copy(amount: BigDecimal? = null, currency: Currency? = null): Money =
		Money(
			(amount ?: this.innerAmount).setScale(scale, roundingMode),
			currency ?: this.currency,
			this.conversionRate.copy(),
			fractionDigits,
			scale,
			roundingMode
		)

	operator fun plus(other: Money): Money {
		// The other operand is converted with its own rate table. The result keeps this instance's
		// currency and settings.
		val convertedAnother = if (other.currency != this.currency) other.convert(currency) else other
		return copy(amount = (innerAmount + convertedAnother.innerAmount))
	}

	operator fun plus(value: BigDecimal): Money = copy(amount = (innerAmount + value))

	operator fun plus(value: Int): Money = this + BigDecimal(value)

	operator fun plus(value: Double): Money = this + BigDecimal(value)

	operator fun minus(other: Money): Money {
		val convertedAnother = if (other.currency != this.currency) other.convert(currency) else other
		return copy(amount = (innerAmount - convertedAnother.innerAmount))
	}

	operator fun minus(value: BigDecimal): Money = copy(amount = (innerAmount - value))

	operator fun minus(value: Int): Money = this - BigDecimal(value)

	operator fun minus(value: Double): Money = this - BigDecimal(value)

	/**
	 * This form of divide keeps the dividend's scale and always uses HALF_EVEN, so 10.00 / 3 gives
	 * 3.33. A zero divisor throws ArithmeticException.
	 */
	operator fun div(divisor: BigDecimal): Money =
		copy(amount = innerAmount.divide(divisor, RoundingMode.HALF_EVEN))

	operator fun div(divisor: Int): Money = this / BigDecimal(divisor)

	operator fun div(divisor: Double): Money = this / BigDecimal(divisor)

	operator fun times(multiplicand: BigDecimal): Money = copy(amount = (innerAmount * multiplicand))

	operator fun times(multiplicand: Int): Money = this * BigDecimal(multiplicand)

	operator fun times(multiplicand: Double): Money = this * BigDecimal(multiplicand)

	/**
	 * The BigDecimal remainder takes the dividend's sign, so -10.00 % 3 gives -1.00. A zero
	 * divisor throws ArithmeticException.
	 */
	operator fun rem(remainder: BigDecimal): Money = copy(amount = innerAmount % remainder)

	fun abs(): Money = copy(amount = innerAmount.abs())

	fun bigDecimalAmount(): BigDecimal = innerAmount

	fun doubleAmount(): Double = innerAmount.toDouble()

	fun intAmount(): Int = innerAmount.toInt()

	fun currency(): Currency = currency

	/**
	 * If the currency is the same, it returns a rescaled copy without a rate lookup. Otherwise it
	 * multiplies the amount by the rate from this currency to the target, and copy rounds the
	 * result.
	 */
	fun convert(targetCurrency: Currency): Money {
		if (targetCurrency == this.currency)
			return copy()
		return copy(
			amount = this.innerAmount * this.conversionRate.innerRate(currency, targetCurrency),
			currency = targetCurrency
		)
	}

	/**
	 * A format passed in by the caller is used unchanged, without the locale refresh.
	 */
	fun formatAmount(format: DecimalFormat? = null): String =
		(format ?: defaultFormat.applyLocaleChanges()).format(innerAmount)

	/**
	 * Печатает сумму и полное название валюты через неразрывный пробел
	 */
	fun printAmountWithFullName(format: DecimalFormat? = null): String =
		"${formatAmount(format)}\u00A0${currency.name}"

	fun printAmountWithShortName(format: DecimalFormat? = null): String =
		"${formatAmount(format)}\u00A0${currency.shortName}"

	fun printAmountWithSymbol(format: DecimalFormat? = null): String =
		"${formatAmount(format)}\u00A0${currency.symbol}"

	/**
	 * Amounts are compared with compareTo, so 1.0 equals 1.00. Rates, scale, fraction digits and
	 * rounding mode are not compared.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other?.javaClass != javaClass) return false

		other as Money

		if (this.innerAmount.compareTo(other.innerAmount) != 0) return false
		if (this.currency != other.currency) return false

		return true
	}

	override fun hashCode(): Int {
		var result = innerAmount.hashCode()
		result = 31 * result + currency.hashCode()
		return result
	}

	override fun toString(): String {
		return printAmountWithSymbol() + "; " + conversionRate.toString()
	}
}
