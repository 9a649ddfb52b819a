/*
 * Turns a paged stream of transactions into list elements with a date header before each day's
 * first transaction. Each entity is wrapped as a Transaction element. insertSeparators then
 * compares the dates of each adjacent pair and emits a header where they differ. formatHeaderDate
 * turns that date into the today or yesterday string, or into a formatted date that carries the
 * year only outside the current year.
 */
package torterix.mapping

import app.capture.isCurrentYear

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map

import calviria.ui4.TorteRixStrings

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.presentation.model.TransactionElement

class TransactionFlowMapper(
    private val resourceManager: ResourceManager,
) :
    CoreMapper<PagingData<TransactionEntity>, PagingData<TransactionElement>> {

    private val dayMonthFormatter = DateTimeFormatter.ofPattern("dd MMMM, EEEE")
    private val fullDateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy, EEEE")

    override fun map(from: PagingData<TransactionEntity>): PagingData<TransactionElement> {
        // With FULLY_COMPLETE, separators at the ends of the data, such as the header before the
        // very first item, appear only once paging has reached that end.
        return from
            .map<TransactionEntity, TransactionElement> { TransactionElement.Transaction(it) }
            .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                if (after == null) return@insertSeparators null
                val afterDate = when (after) {
                    is TransactionElement.Transaction -> after.transaction.date.toLocalDate()
                    is TransactionElement.TransactionHeader -> LocalDate.parse(after.date)
                }
                val beforeDate = when (before) {
                    is TransactionElement.Transaction -> before.transaction.date.toLocalDate()
                    is TransactionElement.TransactionHeader -> LocalDate.parse(before.date)
                    // A null before marks the start of the list, so the first element always gets
                    // a header; transactions on days 5, 5 and 4 yield header, item, item, header,
                    // item.
                    null -> null
                }
                // a header goes in front of the first element of each day
                if (beforeDate != afterDate) {
                    TransactionElement.TransactionHeader(formatHeaderDate(afterDate))
                } else {
                    null
                }
            }
    }

    /**
     * Compares with the system date at the moment a page is mapped, so the today and yesterday
     * labels depend on when mapping runs.
     */
    private fun formatHeaderDate(date: LocalDate): String {
        return when (date) {
            LocalDate.now() -> resourceManager.getString(
                TorteRixStrings.corporate_card_transaction_today_subtitle
            )
            LocalDate.now().minusDays(1) -> resourceManager.getString(
                TorteRixStrings.corporate_card_transaction_yesterday_subtitle
            )
            else -> (if (date.isCurrentYear()) dayMonthFormatter else fullDateFormatter).format(date)
        }
    }
}
