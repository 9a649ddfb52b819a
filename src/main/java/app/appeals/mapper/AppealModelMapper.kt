/*
 * Maps one appeal list entity to its row model. The subject becomes the title, the creation date
 * is localized, the status name is kept, and a background color is chosen for the row. Unlike the
 * details mapper, the date parse here is unguarded, so a malformed createdDate throws out of map.
 */
package app.appeals.mapper

import appealsresources.AppealStrings
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.telvoro.appeals.domain.entity.AppealStatusTypeEntity
import ru.telvoro.appeals.domain.entity.AppealsEntity.AppealEntity
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import theme.ViennaColors

public class AppealModelMapper(
    val resourceManager: ResourceManager
) : CoreMapper<AppealEntity, AppealModel> {

    override fun map(from: AppealEntity): AppealModel = with(from) {
        val id = id
        val title = subject.name
        // The creation date is moved into the device zone before formatting; Russian gets
        // day-first order, and any other language gets month-first order.
        val subtitle = resourceManager.getFormattedString(
            AppealStrings.appeals_date_item,
            ZonedDateTime.parse(createdDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())
                .format(
                    if (Locale.getDefault().language == "ru") {
                        DateTimeFormatter.ofPattern("d MMMM yyyy")
                    } else {
                        DateTimeFormatter.ofPattern("MMMM d, yyyy")
                    }
                )
        )
        val statusName = status.name

        // Only closed appeals already read by the client get the secondary background. Every other
        // combination, including a closed unread appeal, uses the pastel surface.
        val backgroundColor = if (status.code == AppealStatusTypeEntity.CLOSED && readByClient) {
            ViennaColors.vienna_background_secondary
        } else {
            ViennaColors.vienna_pastel_surface_oslo1
        }

        val isReadByClient = readByClient
        AppealModel(
            id = id,
            subject = title,
            date = subtitle,
            status = statusName,
            statusColor = backgroundColor,
            readByClient = isReadByClient
        )
    }

}
