/*
 * Holds the injected resource manager and two fixed date patterns: dashed year-month-day and
 * dotted day-month-year.
 */
package app.accounts2

import java.time.format.DateTimeFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class LoanDateFormatters(
    val resourceManager: ResourceManager
) {
    val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val dottedDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
}
