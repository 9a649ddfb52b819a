package app.certificate.mapper3

import certificatecreate.ui.formatRange
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity.FieldEntity.DateEntity
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.FieldModel.DateModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для поля DATE из CertificateEntity в DateModel
 */
class DateFieldMapper(
    val resourceManager: ResourceManager
) : CoreMapper<DateEntity, DateModel> {

    /**
     * Only id, pos and name are read from the entity. The date always starts at the day of
     * mapping, and the text is formatted without an end date.
     */
    override fun map(from: DateEntity): DateModel {
        // Для поля Date создаем диапазон с today как from и to
        val today = LocalDate.now()
        val text = formatRange(today, null, resourceManager)

        return DateModel(
            id = from.id,
            pos = from.pos,
            title = from.name,
            text = text,
            isExpandable = true,
            isDateRange = false,  // Это поле Date
            from = today,
            to = today,
            displayMin = today,
            displayMax = null,
        )
    }
}
