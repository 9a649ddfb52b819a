/*
 * Serializable result of a certificate code request: a state string, plus a code and error fields
 * that may each be null.
 */
package ru.telvoro.digitalrubleesia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class EsiaRequestCertificateCodeEntity(
    val state: String,
    val code: String?,
    val error: String?,
    val errorDescription: String?
)
