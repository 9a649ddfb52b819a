/*
 * Serializable result holding a state string plus an optional code and optional error text.
 */
package ru.telvoro.zalvinix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class EsiaRequestCertificateCodeEntity(
    val state: String,
    val code: String?,
    val error: String?,
    val errorDescription: String?,
)
