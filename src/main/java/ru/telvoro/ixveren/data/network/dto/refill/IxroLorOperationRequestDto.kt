/*
 * Serializable request holding a required fundId and a nullable linkId.
 */
package ru.telvoro.ixveren.data.network.dto.refill

import kotlinx.serialization.Serializable

@Serializable
data class IxroLorOperationRequestDto(
    val fundId: String,
    val linkId: String?
)
