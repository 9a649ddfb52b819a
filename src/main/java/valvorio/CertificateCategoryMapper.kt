/*
 * Maps a certificate category DTO to an entity, taking its type from the category id and passing
 * the DTO's certs through without mapping them.
 */
package valvorio

import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.brarivia.data.network.dto.CertificateCategoryDto
import ru.telvoro.brarivia.domain.entity.CertificateCategoryEntity
import ru.telvoro.core.mapper.CoreMapper

class CertificateCategoryMapper : CoreMapper<CertificateCategoryDto, CertificateCategoryEntity> {
    override fun map(from: CertificateCategoryDto): CertificateCategoryEntity = with(from as CertificateCategoryDto) {
        CertificateCategoryEntity(
            id = id,
            name = name,
            type = CertificateTypeEnum.get(id),
            certificates = certs,
        )
    }
}
