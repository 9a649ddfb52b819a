/*
 * Serializable holder that nests one RecipientDto under the JSON key recipient.
 */
package ru.telvoro.daldevan.data.network.dto.create

import kotlinx.serialization.Serializable

@Serializable
data class AutoOperationInfoDto(
    val recipient: RecipientDto
)
