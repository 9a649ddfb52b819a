/*
 * Serializable pairing of one account id with a list of document ids, both required.
 */
package ru.telvoro.solmelin.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SenderInfoDto(
    val accountId: Long,
    val documentIds: List<Long>
)
