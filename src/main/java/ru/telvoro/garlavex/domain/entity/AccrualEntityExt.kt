/*
 * Display helpers for AccrualEntity: whether the discount still applies, the amount text, the
 * formatted dates, and a composite id. The discount check combines copyWithDayTime and nowInstant,
 * and its Clock overload is marked VisibleForTesting.
 */
package ru.telvoro.garlavex.domain.entity

import androidx.annotation.VisibleForTesting
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.telvoro.uiext.NumberFormats

fun AccrualEntity.isEns(): Boolean = uin == "0"

val AccrualEntity.isDiscountValid: Boolean
    get() = isDiscountValid(Clock.systemDefaultZone())

/**
 * True only when discountDate is set, now is strictly before 23:00 on that date in the clock's
 * zone, discountAmount is set, and discountPercentage (null read as 0.0) is above zero. At 22:59
 * this holds; at 23:00 it does not.
 */
@VisibleForTesting
internal fun AccrualEntity.isDiscountValid(clock: Clock): Boolean {
    val dateUnixNow = nowInstant(clock)
    val discountDieDate = this.discountDate
        ?.copyWithDayTime(DISCOUNT_DIE_HOURS, DISCOUNT_DIE_MINUTES, timeZone = TimeZone.getTimeZone(clock.zone))
        ?.toInstant()

    // The discountDate null check comes first, so isBefore is never handed a null discountDieDate.
    return discountDate != null &&
            dateUnixNow.isBefore(discountDieDate) &&
            discountAmount != null &&
            discountPercentage ?: 0.0 > 0
}

/**
 * Shows the discounted amount while the discount holds, and fullAmount otherwise, both with two
 * decimals and the currency symbol.
 */
fun AccrualEntity.getAmountText(): String {
    return if (isDiscountValid) {
        discountAmount?.let {
            NumberFormats.formatDoubleCurrency(numDecimals = 2, it, currency.symbol)
        } ?: ""
    } else {
        NumberFormats.formatDoubleCurrency(numDecimals = 2, fullAmount, currency.symbol)
    }
}

fun AccrualEntity.getFormattedDate(): String? {
    // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
    // threads.
    val format = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
    return billDate?.let(format::format)
}

fun AccrualEntity.getFormattedDiscountDate(): String? {
    val format = SimpleDateFormat("d MMMM", Locale.getDefault())
    return discountDate?.let(format::format)
}

/**
 * Joins uin, the identifier type id and the identifier with no separator. For example, uin "12",
 * type id 3 and identifier "45" give "12345".
 */
fun AccrualEntity.getId(): String = "$uin${identifier.type.id}${identifier.identifier}"

private fun nowInstant(clock: Clock = Clock.systemDefaultZone()): Instant =
    LocalDateTime.now(clock)
        .atZone(clock.zone)
        .toInstant()

private fun Date.copyWithDayTime(
    hour: Int,
    minute: Int = 0,
    second: Int = 0,
    timeZone: TimeZone? = null
): Date {
    return Calendar.getInstance().also { date ->
        timeZone?.let { date.timeZone = timeZone }
        date.time = this
        date.set(Calendar.HOUR_OF_DAY, hour)
        date.set(Calendar.MINUTE, minute)
        date.set(Calendar.SECOND, second)
    }.time
}

private const val DISCOUNT_DIE_HOURS = 23
private const val DISCOUNT_DIE_MINUTES = 0
