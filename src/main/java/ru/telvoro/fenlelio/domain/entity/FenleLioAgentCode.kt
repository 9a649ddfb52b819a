/*
 * Enumerates agent codes, with UNKNOWN as the fallback used by AgentEntity.
 */
package ru.telvoro.fenlelio.domain.entity

enum class FenleLioAgentCode {
    R_CAPITAL,
    UNKNOWN
}
