/*
 * Chooses how a certificate date field's value is written as text. With ranges enabled it shows
 * the from–to range. Otherwise it shows only the start date, as day and month when it falls in the
 * current year and in long form otherwise.
 */
package app.certificate.mapper3

import app.capture.formatDateLong
import app.capture.formatDayMonth
import certificatecreate.ui.formatRange
import ru.telvoro.certificatecreatev2.presentation.mapper.CertificateDateModelMapper
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import java.time.LocalDate

/**
 * nowProvider is called on each single-date format to get today's year. It defaults to the system
 * clock and can be replaced to fix the year.
 */
class CertificateDateTextMapper(
    private val resourceManager: ResourceManager,
    private val nowProvider: () -> LocalDate = { LocalDate.now() },
) : CertificateDateModelMapper {
    override fun formatDate(
        dateModel: CertificateCreateModel.FieldModel.DateModel,
        from: LocalDate,
        to: LocalDate,
    ): String {
        return when {
            dateModel.isRangeEnabled -> {
                formatRange(
                    fromDate = from,
                    toDate = to,
                    resourceManager = resourceManager
                )
            }

            // Only the year is compared. In single-date mode the to argument is ignored.
            from.year == nowProvider().year -> {
                from.formatDayMonth()
            }

            else -> {
                from.formatDateLong()
            }
        }
    }
}
