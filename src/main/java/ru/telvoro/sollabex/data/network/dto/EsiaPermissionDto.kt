/*
 * Serializable holder for a single ESIA authorization URL string.
 */
package ru.telvoro.sollabex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EsiaPermissionDto(
    val esiaAuthUrl: String
)
