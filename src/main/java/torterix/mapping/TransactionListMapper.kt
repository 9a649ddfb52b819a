/*
 * Maps a complete list of transactions to widget state. An empty list gives Empty; otherwise the
 * result is Content holding the transactions sorted with KindComparator and interleaved with date
 * headers by mapWithDateHeaders.
 */
package torterix.mapping

import app.welvitro.mapper.KindComparator

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import calviria.ui4.TorteRixStrings

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.presentation.model.TorteRixWidgetState
import ru.telvoro.torterix.presentation.model.TransactionElement

class TransactionListMapper(
    private val resourceManager: ResourceManager
) :
    CoreMapper<List<TransactionEntity>, TorteRixWidgetState> {

    private val dayMonthFormatter = DateTimeFormatter.ofPattern("dd MMMM, EEEE")
    private val fullDateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy, EEEE")

    override fun map(from: List<TransactionEntity>): TorteRixWidgetState {
        return if (from.isEmpty()) {
            TorteRixWidgetState.Empty
        } else {
            from
                .sortedWith(
                    KindComparator(16)
                )
                .mapWithDateHeaders()
                .let { data ->
                    TorteRixWidgetState.Content(data)
                }
        }
    }

    /**
     * Walks the sorted list once, remembering the date of the last header. A header is added
     * whenever a transaction's date differs from it, so only consecutive same-day transactions
     * share one header.
     */
    private fun List<TransactionEntity>.mapWithDateHeaders(): List<TransactionElement> {
        val resultList = mutableListOf<TransactionElement>()
        // Starting at null guarantees that the first transaction gets a header; transactions on
        // days 5, 5 and 3 produce header, item, item, header, item.
        var currentDate: LocalDate? = null
        forEach { transaction ->
            val formatter = if (transaction.date.year == ZonedDateTime.now().year) {
                dayMonthFormatter
            } else {
                fullDateFormatter
            }
            val date = transaction.date.toLocalDate()
            if (date != currentDate) {
                // Today and yesterday are checked against the system date at mapping time and take
                // the string resources ahead of the formatter.
                val dateText = when (date) {
                    LocalDate.now() -> resourceManager.getString(
                        TorteRixStrings.corporate_card_transaction_today_subtitle
                    )
                    LocalDate.now().minusDays(1) -> resourceManager.getString(
                        TorteRixStrings.corporate_card_transaction_yesterday_subtitle
                    )
                    else -> formatter.format(transaction.date)
                }
                val element = TransactionElement.TransactionHeader(dateText)
                resultList.add(element)
                currentDate = transaction.date.toLocalDate()
            }
            resultList.add(TransactionElement.Transaction(transaction))
        }
        return resultList
    }
}
