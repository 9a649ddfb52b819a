/*
 * Builds the period filter chip state from an optional start date and end date. With either bound
 * set, the chip is selected and its text fills a from-to string resource, with each date shortened
 * by formatByTemplate.
 */
package torterix.mapping

import app.capture.isCurrentYear

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import calviria.ui4.TorteRixStrings

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.torterix.presentation.model.CalviRiaTransactionsState

class TransactionPeriodMapper(
    private val resourceManager: ResourceManager,
) : CoreMapper<Pair<LocalDate?, LocalDate?>, CalviRiaTransactionsState> {

    private val shortFormatter = DateTimeFormatter.ofPattern("dd.MM")
    private val fullFormatter = DateTimeFormatter.ofPattern("dd.MM.yy")

    override fun map(from: Pair<LocalDate?, LocalDate?>): CalviRiaTransactionsState {
        val filteringFrom = from.first
        val filteringTo = from.second
        // With neither bound set, the plain period label is shown and isChipSelected is false.
        val subtitle = if (filteringFrom == null && filteringTo == null) {
            CalviRiaTransactionsState(
                chipText = resourceManager.getString(TorteRixStrings.corporate_card_transaction_period),
                isChipSelected = false
            )
        } else {
            // A missing end repeats the start, and a missing start becomes an empty string. A
            // start alone gives start to start; an end alone gives an empty start and then the
            // end.
            val from = filteringFrom?.formatByTemplate()
            val to = filteringTo?.formatByTemplate()
            CalviRiaTransactionsState(
                chipText = resourceManager.getFormattedString(
                    TorteRixStrings.corporate_card_transaction_from_date_to_date,
                    from.orEmpty(),
                    to ?: from.orEmpty()
                ),
                isChipSelected = true
            )
        }
        return subtitle
    }

    private fun LocalDate.formatByTemplate(): String {
        // Dates in the current year drop the year and use dd.MM; other dates use dd.MM.yy with a
        // two-digit year.
        val formatter = if (isCurrentYear()) {
            shortFormatter
        } else {
            fullFormatter
        }
        return formatter.format(this)
    }
}
