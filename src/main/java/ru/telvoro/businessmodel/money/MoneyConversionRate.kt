package ru.telvoro.businessmodel.money

import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.currency.Currency

/**
 * The rate table is not written to the parcel, so an instance restored from one starts empty.
 */
@Parcelize
public class MoneyConversionRate : Parcelable {


//region свойства

   @IgnoredOnParcel
   private val conversionRate = HashMap<Key, BigDecimal>()

//endregion


//region закрытые методы

   private fun addRate(from: Currency, to: Currency, ratio: BigDecimal) {
      val key = Key(from, to)
      conversionRate[key] = ratio
   }

//endregion


//region общедоступные методы

   /**
    * Добавляет курс валют в таблицу.
    *
    * @param from Валюта конвертации.
    * @param to Валюта конвертации.
    * @param rate Соотношение валют.
    * @param mirrored Добавить ли обратный курс валют автоматически.
    */
   public fun addRate(from: Currency, to: Currency, rate: BigDecimal, mirrored: Boolean = true) {
      addRate(from, to, rate)
      if (mirrored) {
         // The reverse rate is 1/rate rounded HALF_UP to 10 decimal places, so 3 mirrors to
         // 0.3333333333. A zero rate throws ArithmeticException, and any existing reverse entry is
         // overwritten.
         val mirroredRate = BigDecimal.ONE.divide(rate, MIRRORED_RATE_SCALE, RoundingMode.HALF_UP)
         addRate(to, from, mirroredRate)
      }
   }

   /**
    * Добавляет курс валют в таблицу.
    *
    * @param from Валюта конвертации.
    * @param to Валюта конвертации.
    * @param rate Соотношение валют.
    * @param mirrored Добавить ли обратный курс валют автоматически.
    */
   public fun addRate(from: Currency, to: Currency, rate: Double, mirrored: Boolean = true) {
      // BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
      // 0.1000000000000000055511151231257827021181583404541015625.
      addRate(from, to, BigDecimal(rate), mirrored)
   }

   public fun copy(): MoneyConversionRate {
      val newRate = MoneyConversionRate()
      // Later additions to either table do not affect the other.
      newRate.conversionRate.putAll(this.conversionRate)
      return newRate
   }

   override fun describeContents(): Int = 0

   public fun innerRate(from: Currency, to: Currency): BigDecimal {
      val key = Key(from, to)
      // Only added pairs are known, including same-currency pairs.
      return conversionRate[key] ?: throw ConversionRateMissedException(from, to)
   }

   public fun rate(from: Currency, to: Currency): Double {
      return innerRate(from, to).toDouble()
   }

   override fun toString(): String {
      val builder = StringBuilder("Conversation rates:\n")

      for ((key, rate) in conversionRate) {
         val fromCurrency = key.from
         val toCurrency = key.to
         builder.append("$fromCurrency --> $toCurrency == $rate")
      }

      return builder.toString()
   }

//endregion


//region вложенные типы

   public data class Key(public val from: Currency, public val to: Currency)

   public companion object {
      private const val MIRRORED_RATE_SCALE = 10
   }

//endregion

}
