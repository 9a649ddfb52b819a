package app.certificate.mapper3

import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity.FieldEntity.ListWithLabelEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.FieldModel.ListModelWithLabel
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.Value
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для поля LIST_WITH_LABEL из CertificateEntity в ListModelWithLabel
 */
class ListWithLabelFieldMapper() : CoreMapper<ListWithLabelEntity, ListModelWithLabel> {

    /**
     * This mirrors ListFieldMapper for the labelled list model. The first value is
     * preselected, and an empty list leaves nothing checked. Each value's listModelId links back to this
     * field's id.
     */
    override fun map(from: ListWithLabelEntity): ListModelWithLabel {
        return ListModelWithLabel(
            id = from.id,
            pos = from.pos,  // Передаем pos
            subType = from.subType,
            primaryModelId = from.primaryModelId,
            primaryModelAction = CertificateModelActionEnum.fromString(from.primaryModelAction),
            isEnabled = true,
            value = from.value.mapIndexed { index, valueEntity ->
                Value(
                    id = valueEntity.id,
                    listModelId = from.id,
                    name = valueEntity.name,
                    isSelect = index == 0,
                    referenceIds = valueEntity.referenceIds,
                    note = valueEntity.note
                )
            }
        )
    }
}
