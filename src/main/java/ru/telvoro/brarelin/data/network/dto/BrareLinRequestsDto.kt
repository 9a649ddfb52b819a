/*
 * Serializable wrapper for the list-of-requests response, decoding the "requests" array directly
 * into domain HistoryRequestEntity objects.
 */
package ru.telvoro.brarelin.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.brarelin.domain.entity.HistoryRequestEntity

/**
 * The list has no default, so a response without the "requests" key fails to decode.
 */
@Serializable
data class BrareLinRequestsDto(

    @SerialName("requests")
    val requests: List<HistoryRequestEntity>

)
