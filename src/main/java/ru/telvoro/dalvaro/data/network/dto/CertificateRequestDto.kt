/*
 * Serializable body for the certificate POST; every field, including the personal data and the
 * certificate request, is a plain string.
 */
package ru.telvoro.dalvaro.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CertificateRequestDto(
    val esiaOid: String,
    val customerId: String,
    val customerWalletId: String,
    val personalData: String,
    val certificateRequest: String,
    val fingerprint: String,
)
