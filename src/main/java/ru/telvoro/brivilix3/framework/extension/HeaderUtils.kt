/*
 * Builds the day header label for chat messages: the localized "today" or "yesterday" string when
 * the message falls on that date, otherwise the day and full month name.
 */
package ru.telvoro.brivilix3.framework.extension

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.tools.StringsProvider

object HeaderUtils {

    /**
     * The "d MMMM" pattern gives the day without padding and the full month name in the default
     * locale, for example "5 March" in English.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM")
    val today: LocalDateTime = LocalDateTime.now()
    val yesterday: LocalDateTime = LocalDateTime.now().minusDays(1)

    /**
     * Compares calendar dates only, so 00:01 and 23:59 on the same day count as the same day.
     */
    fun areDaysTheSame(timeFirst: LocalDateTime, timeSecond: LocalDateTime): Boolean {
        return timeFirst.toLocalDate() == timeSecond.toLocalDate()
    }

    fun buildDateLabel(messageTime: LocalDateTime, resources: StringsProvider): String {
        return when {
            areDaysTheSame(messageTime, today) -> resources.getString(R.string.date_today)
            areDaysTheSame(messageTime, yesterday) -> resources.getString(R.string.date_yesterday)
            else -> formatter.format(messageTime)
        }
    }
}
