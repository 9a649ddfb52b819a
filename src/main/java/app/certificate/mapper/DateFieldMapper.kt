/*
 * Maps a date field DTO to a DateEntity that carries only its id, position and name.
 */
package app.certificate.mapper

import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.core.mapper.CoreMapper

internal class DateFieldMapper : CoreMapper<Any?, Any?> {
    override fun map(from: Any?): CertificateEntity.FieldEntity.DateEntity {
        // The cast throws for null or any other type; no value is read from the DTO.
        val dateField = from as CertificateDto.FieldDto
        return CertificateEntity.FieldEntity.DateEntity(
            id = dateField.id,
            pos = dateField.position,
            name = dateField.name
        )
    }
}
