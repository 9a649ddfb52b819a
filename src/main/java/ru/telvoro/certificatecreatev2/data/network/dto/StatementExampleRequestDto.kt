/*
 * Serializable request body that pairs a long certificate id and an integer category id with the
 * field entities to send, under matching JSON keys.
 */
package ru.telvoro.certificatecreatev2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.certificate.CertificateCreateEntity

@Serializable
data class StatementExampleRequestDto(
    @SerialName("certId")
    val certId: Long,

    @SerialName("categoryId")
    val categoryId: Int,

    @SerialName("fields")
    val fields: List<CertificateCreateEntity.FieldEntity>
)
