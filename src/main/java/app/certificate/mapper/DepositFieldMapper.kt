/*
 * Maps a deposit field DTO to a DepositEntity holding its id, position and multi-select flag.
 */
package app.certificate.mapper

import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.core.mapper.CoreMapper

internal class DepositFieldMapper : CoreMapper<Any?, Any?> {
    override fun map(from: Any?): CertificateEntity.FieldEntity.DepositEntity {
        // The cast throws on null or non-FieldDto input, no value is decoded, and a null
        // multiSelect becomes false.
        val accountField = from as CertificateDto.FieldDto

        return CertificateEntity.FieldEntity.DepositEntity(
            id = accountField.id,
            pos = accountField.position,
            multiSelect = accountField.multiSelect ?: false
        )
    }
}
