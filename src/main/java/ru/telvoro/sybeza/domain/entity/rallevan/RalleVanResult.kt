/*
 * Internal sealed outcome: either not completed, carrying a list of additional expenses, or
 * already completed with no payload.
 */
package ru.telvoro.sybeza.domain.entity.rallevan

import kotlinx.serialization.Serializable

internal sealed interface RalleVanResult {
    @Serializable
    data class NotCompleted(val data: List<AdditionalExpenseEntity>) : RalleVanResult

    data object AlreadyCompleted : RalleVanResult
}
