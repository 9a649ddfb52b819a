/*
 * Serializable payload carrying two lists of protected-client records, requests and agreements,
 * each with ids, a status and embedded client details.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.cytelix.domain.entity.ClientEntity

/**
 * Both lists default to empty, so a payload missing either key still decodes.
 */
@Serializable
data class ProtectedClientsDto(
    val requests: List<ProtectedClientDto> = emptyList(),
    val agreements: List<ProtectedClientDto> = emptyList(),
) {
    @Serializable
    data class ProtectedClientDto(
        val id: Int,
        val agreementId: Int?,
        val isInitUser: Boolean?,
        val status: InfoStatusDto,
        val protectedClientInfo: ClientEntity
    )
}
