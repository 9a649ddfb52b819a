/*
 * Turns a notification DTO into a presentation entity whose createdAt is a display string in the
 * app locale instead of the raw ISO timestamp. Both formatters are built once per mapper with the
 * locale that getLocale returns. toEntity picks one of them by comparing the notification's year
 * with the current year, and copies all other fields unchanged.
 */
package bravitro.notifications.mapping

import app.capture.getLocale
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.digitalbublenotifications.data.network.dto.BraviTroNotificationDto
import ru.telvoro.digitalbublenotifications.presentation.model.BraviTroNotificationEntity

class BraviTroNotificationMapper() : CoreMapper<BraviTroNotificationDto, BraviTroNotificationEntity> {

    /**
     * MMMM prints the full month name in the locale's form, so the text depends on getLocale at
     * construction time.
     */
    val dateWithoutYearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM, HH:mm", getLocale())
    val dateWithYearFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm", getLocale())

    fun toEntity(from: BraviTroNotificationDto): BraviTroNotificationEntity {
        // createdAt must be an ISO local date-time with no offset or zone; any other text makes
        // parse throw DateTimeParseException.
        val dateTime = LocalDateTime.parse(from.createdAt, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        // The year is shown only for notifications from a past year
        val isCurrentYear = dateTime.year == LocalDate.now().year
        val formattedDate = if (isCurrentYear) {
            dateTime.format(dateWithoutYearFormatter)
        } else {
            dateTime.format(dateWithYearFormatter)
        }
        return BraviTroNotificationEntity(
            id = from.id,
            title = from.title,
            isRead = from.isRead,
            createdAt = formattedDate,
            cbdcEnvelope = from.cbdcEnvelope,
            template = from.template,
            templateVariables = from.templateVariables,
            freeFormMessage = from.freeFormMessage
        )
    }

    override fun map(from: BraviTroNotificationDto): BraviTroNotificationEntity {
        return toEntity(from)
    }
}
