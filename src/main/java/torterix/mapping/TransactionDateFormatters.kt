/*
 * Bundles a resource manager with two transaction timestamp formatters: day, month name, weekday
 * and 24-hour time, with the second also showing the year.
 */
package torterix.mapping

import java.time.format.DateTimeFormatter

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class TransactionDateFormatters(
    internal val resourceManager: ResourceManager,
) {
    val dateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM, EEEE, HH:mm")
    val fullDateTimeFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy, EEEE, HH:mm")
}
