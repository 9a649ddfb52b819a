/*
 * Decides whether a client still counts as new by checking the earliest opening date among the
 * given cards and accounts. That date plus three months must fall on or after today in the Moscow
 * time zone.
 */
package interactor

import dateutils.toLocalDate
import ru.telvoro.advent.domain.interactor.IsNtbUseCase
import ru.telvoro.advent.infrastructure.CurrentTimeProvider
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date

class IsNtbUseCaseImpl(
    private val currentTimeProvider: CurrentTimeProvider
) : IsNtbUseCase{

    override fun isNtbMatch(cards: List<Card>, accounts: List<Account>): Boolean {
        // Products without an open date are skipped. If none of them has one, min() throws
        // NoSuchElementException.
        val item = mutableSetOf<Date>() .apply {
            addAll(cards.mapNotNull { it.open })
            addAll(accounts.mapNotNull { it.open })
        }.min()

        val ntbDate = item.toLocalDate().plusMonths(3)

        val now = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(currentTimeProvider.getCurrentTime()),
            MOSCOW_ZONE
        )

        // The check is inclusive, so the last day of the three-month window still matches.
        return ntbDate.isAfter(now.toLocalDate()) || ntbDate.isEqual(now.toLocalDate())
    }

    companion object{
        val MOSCOW_ZONE: ZoneId = ZoneId.of("Europe/Moscow")
    }
}
