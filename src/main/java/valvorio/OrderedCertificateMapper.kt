/*
 * Maps an ordered certificate DTO to an OrderedCertificateEntity and hands each attachment to the
 * injected AttachFileMapper. map only delegates to toEntity, which can also be called on its own.
 */
package valvorio

import ru.telvoro.businessmodel.certificate.CertificateStatusEnum
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity.AttachFileEntity
import ru.telvoro.businessmodel.certificate.OrderedCertificateEntity.CategoryEntity
import ru.telvoro.brarivia.data.network.dto.OrderedCertificateDto
import ru.telvoro.core.mapper.CoreMapper

class OrderedCertificateMapper(
    val attachMapper: AttachFileMapper
) : CoreMapper<OrderedCertificateDto, OrderedCertificateEntity> {

    /**
     * The type comes from the category id, and the status is parsed from the DTO's status string.
     * A null duration or declineReason becomes an empty string. Attachments are mapped one by one
     * in order, so the entity has as many files as the DTO.
     */
    fun toEntity(from: OrderedCertificateDto) = OrderedCertificateEntity(
        id = from.id,
        name = from.name,
        certId = from.certId,
        type = CertificateTypeEnum.get(from.category.id),
        isRead = from.isRead,
        duration = from.duration ?: "",
        status = CertificateStatusEnum.fromString(from.status),
        updated = from.updated,
        created = from.created,
        categoryEntity = CategoryEntity(
            name = from.category.name,
        ),
        attachFile = from.attachments
            .map { attachMapper.map(it) as AttachFileEntity },
        declineReason = from.declineReason ?: "",
        autoGenerate = from.autoGenerate
    )

    override fun map(from: OrderedCertificateDto): OrderedCertificateEntity =
        toEntity(from as OrderedCertificateDto)
}
