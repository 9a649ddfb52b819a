/*
 * Turns a list field DTO into a ListEntity. Its JSON value is decoded into ListValueDto items with
 * the decoder from networkActions.getHttpClient(), and each item becomes a ValueEntity. subType is
 * resolved through CertificateFieldSubTypeEnum.getSubType, and map casts its untyped input before
 * delegating.
 */
package app.certificate.mapper

import kotlinx.serialization.builtins.ListSerializer

import ru.telvoro.certificatecreatev2.NetworkActions
import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateFieldSubTypeEnum
import ru.telvoro.core.mapper.CoreMapper

internal class ListFieldMapper(
    private val networkActions: NetworkActions
) : CoreMapper<Any?, Any?> {
    fun toListEntity(from: CertificateDto.FieldDto): CertificateEntity.FieldEntity.ListEntity {
        // A null value gives an empty list; a value that is not a JSON list of ListValueDto makes
        // the decode throw.
        val listValue = from.value?.let { value ->
            networkActions.getHttpClient().decodeFromJsonElement(
                ListSerializer(
                    CertificateDto.FieldDto.ListValueDto.serializer()
                ), value
            )
        } ?: emptyList()

        // The DTO's name and multiSelect are not carried into the entity.
        return CertificateEntity.FieldEntity.ListEntity(
            id = from.id,
            pos = from.position,
            subType = CertificateFieldSubTypeEnum.getSubType(from.subType),
            primaryModelId = from.primaryFieldId,
            primaryModelAction = from.primaryFieldAction,
            value = listValue.map {
                // A null referenceId becomes an empty list, and the order of values is kept.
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
     * from must be a CertificateDto.FieldDto; null or any other type throws on the cast.
     */
    override fun map(from: Any?) = toListEntity(from as CertificateDto.FieldDto)
}
