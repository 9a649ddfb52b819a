/*
 * Serializable request body carrying a search string and the security types the caller supports.
 */
package ru.telvoro.dalrarel.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.domain.entity.SecurityTypeSerializer

/**
 * Each list element is encoded with SecurityTypeSerializer, applied per element.
 */
@Serializable
data class SearchQuotesRequest(
    val searchString: String,
    val supportedSecurityTypes: List<@Serializable(with = SecurityTypeSerializer::class) SecurityType>,
)
