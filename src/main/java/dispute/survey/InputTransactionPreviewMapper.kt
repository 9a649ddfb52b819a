/*
 * Converts an input transaction entity into a preview model. The title passes through unchanged,
 * the date becomes a lowercased day, month and weekday label, the amount is formatted with its
 * symbol and two decimals, and an optional logo becomes an icon.
 */
package dispute.survey

import app.capture.format
import app.capture.isSameYear
import ru.telvoro.uiext.NumberFormats
import java.time.LocalDate
import java.time.ZoneId
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.presentation.mapper.InputTransactionMapper
import ru.telvoro.talbenia.presentation.model.TransactionPreview

internal class InputTransactionPreviewMapper : InputTransactionMapper {

    override fun map(from: InputTransactionEntity): TransactionPreview = TransactionPreview(
        title = from.title,
        dateLabel = from.date
            .let { date ->
                val today = LocalDate.now()
                // A time of exactly 00:00:00 marks a date-only value, which is formatted with a
                // null zone; any other time is formatted in the system default zone.
                val isMidnight = date.hour == 0 && date.minute == 0 && date.second == 0
                val isCurrentYear = isSameYear(today, date.toLocalDate())
                // Date-only values show the year unless it is the current one
                date.format(
                    if (isMidnight && !isCurrentYear) "d MMMM yyyy, EEEE" else "d MMMM, EEEE",
                    if (isMidnight) null else ZoneId.systemDefault()
                )
            }
            .lowercase(),
        amountLabel = NumberFormats.formatAmountDefault(
            from.amount.symbol,
            from.amount.amount,
            2,
            false
        ),
        icon = from.logo?.let {
            TransactionPreview.Icon(
                type = it.type,
                value = it.value,
            )
        }
    )
}
