/*
 * Holds the reply from a chain step, with session_id and allowed_steps mapped from snake_case JSON
 * keys. Every field defaults to null, so kotlinx.serialization accepts JSON with any key missing.
 */
package ru.telvoro.authentication.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.authentication.domain.entity.PriorityStepEntity

@Serializable
data class ChainResponseDto(
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("allowed_steps") val allowedSteps: List<PriorityStepEntity>? = null,
    val email: String? = null,
    val key: String? = null,
    val authenticated: Boolean? = null
)
