/*
 * Serializable certificate request and fingerprint; the nullable operation id is stored under the
 * key operId.
 */
package ru.telvoro.digitalrubleesia.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EsiaCustomerCertRegistrationEntity(
    @SerialName("operId") val operationId: String?,
    val certificateRequest: String,
    val fingerprint: String
)
