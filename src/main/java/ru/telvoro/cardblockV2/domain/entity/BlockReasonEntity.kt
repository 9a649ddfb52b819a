/*
 * Holds one block reason decoded by kotlinx.serialization, with the JSON keys final and reissue
 * mapped onto isFinal and isReissue.
 */
package ru.telvoro.cardblockV2.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockReasonEntity(
    val id: Int,
    val externalId: Int,
    val reason: String,
    @SerialName("final") val isFinal: Boolean,
    @SerialName("reissue") val isReissue: Boolean
)
