/*
 * Converts a CertificateDto into a CertificateEntity, with the category id supplied as a separate
 * argument.
 */
package ru.telvoro.certificatecreatev2.data.mapper

import ru.telvoro.certificatecreatev2.data.network.dto.CertificateDto
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity

interface CertificateMapper {
    fun mapCertificate(dto: CertificateDto, categoryId: Int): CertificateEntity
}
