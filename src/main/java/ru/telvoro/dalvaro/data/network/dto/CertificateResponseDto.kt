/*
 * Serializable reply of the certificate endpoint, carrying the certificate as one string.
 */
package ru.telvoro.dalvaro.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CertificateResponseDto(val cert: String)
