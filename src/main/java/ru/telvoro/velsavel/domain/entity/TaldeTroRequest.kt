/*
 * Kotlinx-serializable request with a deposit id, destination account string and Double sum, all
 * required.
 */
package ru.telvoro.velsavel.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class TaldeTroRequest(
    val depositId: Long,
    val destinationAccountCba: String,
    val replenishmentSum: Double
)
