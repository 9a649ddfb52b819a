/*
 * Serializable holder for an optional request and an optional agreement, each a defender record
 * with ids, status and client info.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.ClientEntity

/**
 * Both default to null, so a payload lacking either key still decodes.
 */
@Serializable
data class DefendersDto(
    val request: DefenderDto? = null,
    val agreement: DefenderDto? = null
) {
    @Serializable
    data class DefenderDto(
        val id: Int,
        val agreementId: Int?,
        val isInitUser: Boolean?,
        val status: InfoStatusDto,
        val defenderClientInfo: ClientEntity
    )
}
