/*
 * Supplies the resources and text formats that the transaction list mappers need. It picks the
 * logo style from a flag, and it picks an amount colour and flag from the status, the sign of the
 * amount and the direction. It formats timestamps and day headers by comparing them with the
 * device's current date. Text is lowercased after formatting. The only shared state is the
 * injected ResourceManager, which getString wraps, and the methods can be called in any order.
 */
package app.transactionhistory.mapping

import common.AccountComponent
import dates.formatWithPattern
import dates.isSameYear
import app.producthistory.StyleIds
import app.ui.helpers3.AppHelpers
import ru.telvoro.businessmodel.history.AmountEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.presentation.mapper.MapperResourceProvider
import ru.telvoro.dorlevan.presentation.model.AmountConfig
import ru.telvoro.dorlevan.presentation.viewmodel.transactionlist.TransactionResourceProvider
import app.resources13.StyleResources
import app.resources8.ViennaColorIds
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

class TransactionHistoryResources(
    val resourceManager: ResourceManager
) : MapperResourceProvider, TransactionResourceProvider {

    /**
     * TransactionLogoMapper passes its own withoutLogo flag here, so the squircle style always
     * matches the background colour that the mapper chooses.
     */
    override fun getIconResource(withoutLogo: Boolean): Int {
        return if (withoutLogo) {
            StyleIds.ViennaSquircleTertiary_Details
        } else {
            StyleResources.ViennaSquircleTertiary
        }
    }

    /**
     * The checks run in a fixed order: INCOMPLETE first, then COMPLETE or confirmed, then
     * everything else. For example, a COMPLETE incoming amount of 150 gives the success colour and
     * true, an outgoing one gives primary and false, and 0 gives primary and false.
     */
    override fun getAmountConfig(
        status: TransactionStatusTypeEntity,
        amount: AmountEntity,
        isConfirmed: Boolean,
        isIncoming: Boolean,
        operationSubtype: TransactionOperationSubtype
    ): AmountConfig {
        // This check runs before isConfirmed, so an INCOMPLETE transaction shows the error colour
        // even when it is confirmed; its flag is whether the subtype is in a3Group.
        if (status == TransactionStatusTypeEntity.INCOMPLETE) {
            val rejected = operationSubtype in TransactionOperationSubtype.Companion.a3Group
            return if (rejected) {
                AmountConfig(
                    ViennaColorIds.vienna_text_and_icons_error,
                    rejected
                )
            } else {
                AmountConfig(
                    ViennaColorIds.vienna_text_and_icons_error,
                    rejected
                )
            }
        }
        // isConfirmed lets a transaction whose status is not COMPLETE still be styled as settled.
        if (status == TransactionStatusTypeEntity.COMPLETE || isConfirmed) {
            return when {
                amount.value > BigDecimal.ZERO -> {
                    AmountConfig(
                        if (isIncoming) {
                            ViennaColorIds.vienna_text_and_icons_success
                        } else {
                            ViennaColorIds.vienna_text_and_icons_primary
                        },
                        isIncoming
                    )
                }

                else -> {
                    // A zero amount forces the flag to false whatever the direction; negative
                    // amounts fall through to the next branch and keep isIncoming.
                    if (AppHelpers.isZero(amount.value)) {
                        AmountConfig(
                            ViennaColorIds.vienna_text_and_icons_primary,
                            false
                        )
                    } else {
                        AmountConfig(
                            ViennaColorIds.vienna_text_and_icons_primary,
                            isIncoming
                        )
                    }
                }
            }
        } else {
            // Any other status that is not confirmed is shown in the tertiary colour, with the
            // flag still taken from isIncoming.
            return AmountConfig(
                ViennaColorIds.vienna_text_and_icons_tertiary,
                isIncoming
            )
        }
    }

    /**
     * A value at exactly 00:00:00 is treated as date-only and gets no time part; the year is left
     * out when it matches the current year. For example, 14:05 in the current year uses "d MMMM,
     * EEEE, HH:mm", and midnight in another year uses "d MMMM yyyy, EEEE".
     */
    override fun formatDateTime(date: ZonedDateTime): String {
        val today = LocalDate.now()

        // Nanoseconds are not checked, so 00:00:00.5 still counts as the start of the day.
        val isStartOfDay =
            (date.hour == 0 && date.minute == 0 && date.second == 0)
        val transactionDate = date.toLocalDate()
        // today comes from LocalDate.now(), which reads the system clock in the default time zone.
        val isSameYear = today.isSameYear(transactionDate)

        val pattern = when {
            isStartOfDay && isSameYear -> "d MMMM, EEEE"
            isStartOfDay && !isSameYear -> "d MMMM yyyy, EEEE"
            !isStartOfDay && isSameYear -> "d MMMM, EEEE, HH:mm"
            !isStartOfDay && !isSameYear -> "d MMMM yyyy, EEEE, HH:mm"
            else -> "d MMMM yyyy, EEEE, HH:mm"
        }

        // Date-only values pass a null zone, while timed values pass the device's default zone;
        // Locale.ROOT lowercasing makes the month and weekday names lowercase whatever the device
        // locale is.
        return date.formatWithPattern(
            pattern = pattern,
            zoneId = if (isStartOfDay) null else ZoneId.systemDefault()
        )
            .lowercase(Locale.ROOT)
    }

    /**
     * The day of the year is always paired with a year check, so the same day number in another
     * year is not "today". On the first day of a year, minusDays(1) moves to the last day of the
     * previous year, so both parts of the "yesterday" test compare against that previous year.
     */
    override fun formatDayHeader(date: ZonedDateTime): String {
        val today = LocalDate.now()
        val transactionDate = date.toLocalDate()

        return when {
            today.dayOfYear == transactionDate.dayOfYear && today.isSameYear(transactionDate) -> {
                getString(AccountComponent.today)
            }

            today.minusDays(1).dayOfYear == transactionDate.dayOfYear &&
                    today.minusDays(1).isSameYear(transactionDate) -> {
                getString(AccountComponent.yesterday)
            }

            today.isSameYear(transactionDate) -> {
                date.formatWithPattern(pattern = "d MMMM, EEEE", zoneId = null)
                    .lowercase(Locale.ROOT)
            }

            else -> {
                // The header for another year drops the weekday and leaves zoneId at the default
                // of formatWithPattern.
                date.formatWithPattern(pattern = "d MMMM yyyy")
                    .lowercase(Locale.ROOT)
            }
        }
    }

    /**
     * formatDayHeader uses this method to resolve the today and yesterday strings.
     */
    override fun getString(resourceId: Int): String {
        return resourceManager.getString(resourceId)
    }
}
