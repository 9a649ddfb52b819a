package app.certificate.mapper3

import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity.FieldEntity.ListEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.FieldModel.ListModel
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel.Value
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для поля LIST из CertificateEntity в ListModel
 */
class ListFieldMapper() : CoreMapper<ListEntity, ListModel> {

    /**
     * The first value is preselected. An empty value list leaves nothing checked. Each value's
     * listModelId refers back to this field's id, and the action string is parsed through fromString.
     */
    override fun map(from: ListEntity): ListModel {
        return ListModel(
            id = from.id,
            pos = from.pos,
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
