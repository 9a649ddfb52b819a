/*
 * Turns a date-range field entity into a DateModel whose default range covers the last three
 * months up to today. The display bounds are set to that same range, and only the entity's id,
 * position and name carry over.
 */
package app.certificate.mapper3

import certificatecreate.ui.formatRange
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity.FieldEntity.DateRangeEntity
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.FieldModel.DateModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для поля DATE_RANGE из CertificateEntity в DateModel
 */
class DateRangeFieldMapper(
    val resourceManager: ResourceManager
) : CoreMapper<DateRangeEntity, DateModel> {

    override fun map(from: DateRangeEntity): DateModel {
        // Для поля DateRange создаем диапазон с from и to
        val threeMonthsAgo = LocalDate.now().minusMonths(3)
        val today = LocalDate.now()
        // minusMonths clamps to the month's end, so on 31 May the range starts on the last day of
        // February.
        val text = formatRange(threeMonthsAgo, today, resourceManager)

        return DateModel(
            id = from.id,
            pos = from.pos,
            title = from.name,
            text = text,
            isExpandable = true,
            isDateRange = true,  // Это поле DateRange
            from = threeMonthsAgo,
            to = today,
            displayMin = threeMonthsAgo,
            displayMax = today,
        )
    }
}
