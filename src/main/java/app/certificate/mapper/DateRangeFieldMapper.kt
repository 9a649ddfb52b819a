/*
 * Maps a date range field DTO to a DateRangeEntity, keeping only its id, position and name.
 */
package app.certificate.mapper

import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.core.mapper.CoreMapper

internal class DateRangeFieldMapper : CoreMapper<Any?, Any?> {
    override fun map(from: Any?): CertificateEntity.FieldEntity.DateRangeEntity {
        // Throws on null or non-FieldDto input; the field's value and multi-select flag are not
        // read.
        val dateRangeField = from as CertificateDto.FieldDto

        return CertificateEntity.FieldEntity.DateRangeEntity(
            id = dateRangeField.id,
            pos = dateRangeField.position,
            name = dateRangeField.name
        )
    }
}
