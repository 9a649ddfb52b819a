package app.certificate.mapper

import kotlinx.serialization.builtins.ListSerializer

import ru.telvoro.certificatecreatev2.NetworkActions
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldSubTypeEnum
import ru.telvoro.core.mapper.CoreMapper

internal class PickListBottomFieldMapper(
    private val networkActions: NetworkActions
) : CoreMapper<Any?, Any?> {
    /**
     * A null value gives an empty value list, and a value that is not a list of ListValueDto throws
     * on decode. multiSelect is not carried over.
     */
    fun toPickListBottomEntity(from: CertificateDto.FieldDto): CertificateEntity.FieldEntity.PickListBottomEntity {
        val listValue = from.value?.let { value ->
            networkActions.getHttpClient().decodeFromJsonElement(
                ListSerializer(
                    CertificateDto.FieldDto.ListValueDto.serializer()
                ), value
            )
        } ?: emptyList()

        return CertificateEntity.FieldEntity.PickListBottomEntity(
            id = from.id,
            pos = from.position,
            subType = CertificateFieldSubTypeEnum.getSubType(from.subType),
            primaryModelId = from.primaryFieldId,
            primaryModelAction = from.primaryFieldAction,
            value = listValue.map {
                // A null referenceId becomes an empty list, and the order of the decoded list is
                // kept.
                CertificateEntity.ValueEntity(
                    id = it.id,
                    name = it.name,
                    referenceIds = it.referenceId.orEmpty(),
                    note = it.note
                )
            }
        )
    }

    /**
     * Input that is not a FieldDto throws ClassCastException.
     */
    override fun map(from: Any?) = toPickListBottomEntity(from as CertificateDto.FieldDto)
}
