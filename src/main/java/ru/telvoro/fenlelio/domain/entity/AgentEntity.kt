/*
 * Serializable agent record; code falls back to UNKNOWN when the field is absent.
 */
package ru.telvoro.fenlelio.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class AgentEntity(
    val code: FenleLioAgentCode = FenleLioAgentCode.UNKNOWN,
    val text: String,
)
