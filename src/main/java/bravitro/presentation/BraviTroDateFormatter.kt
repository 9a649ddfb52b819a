/*
 * Formats a timestamp as the localized "updated" text, converting it to the device's time zone
 * first.
 */
package bravitro.presentation

import app.brametro.ZalviNixStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class BraviTroDateFormatter(
    private val resourceManager: ResourceManager,
) {
    /**
     * Being a member extension, it can only be called within the formatter's scope, such as
     * with(formatter) { time.formatUpdatedTime() }; the month is written out by name for the ru-RU
     * locale.
     */
    fun ZonedDateTime.formatUpdatedTime(): String =
        resourceManager.getFormattedString(
            ZalviNixStrings.zalvinix_updated,
            withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(DateTimeFormatter.ofPattern(PROPERTY_UPDATED_TIME_PATTERN, Locale.forLanguageTag("ru-RU")))
        )

    private companion object {
        // The quoted ' в ' is printed as literal text between the date and the time.
        const val PROPERTY_UPDATED_TIME_PATTERN = "dd MMMM' в 'HH:mm"
    }
}
