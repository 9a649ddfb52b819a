/*
 * Turns a bottom pick-list field entity into its form model, copying id, position, subtype and the
 * primary model link. Each value keeps its own id, name, reference ids and note, and also records
 * the field's id as its parent.
 */
package app.certificate.mapper3

import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.core.mapper.CoreMapper

/**
 * Maps a pick list field. The field starts enabled with no filtered values, while every value in it starts
 * unselected.
 */
class PickListBottomModelMapper :
    CoreMapper<CertificateEntity.FieldEntity.PickListBottomEntity, CertificateCreateModel.FieldModel.PickListBottomModel> {
    override fun map(from: CertificateEntity.FieldEntity.PickListBottomEntity): CertificateCreateModel.FieldModel.PickListBottomModel {
        return CertificateCreateModel.FieldModel.PickListBottomModel(
            id = from.id,
            pos = from.pos,
            subType = from.subType,
            primaryModelId = from.primaryModelId,
            primaryModelAction = CertificateModelActionEnum.fromString(from.primaryModelAction),
            filteredValues = emptyList(),
            isEnabled = true,
            values = from.value.map {
                // The fourth argument is the unselected flag. The field id is the second argument,
                // so every value can be traced back to its field.
                CertificateCreateModel.Value(
                    it.id,
                    from.id,
                    it.name,
                    false,
                    it.referenceIds,
                    it.note
                )
            }
        )
    }
}
