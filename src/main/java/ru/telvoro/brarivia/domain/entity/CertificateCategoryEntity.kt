/*
 * Groups category entries of one certificate type under an integer id and name.
 */
package ru.telvoro.brarivia.domain.entity

import ru.telvoro.businessmodel.certificate.CertificateTypeEnum

data class CertificateCategoryEntity(
    val id: Int,
    val name: String,
    val type: CertificateTypeEnum,
    val certificates: List<CategoryEntity>
)
