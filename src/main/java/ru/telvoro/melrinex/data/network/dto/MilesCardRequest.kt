/*
 * Serializable POST body carrying the card id for the card miles summary.
 */
package ru.telvoro.melrinex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class MilesCardRequest(
    val cardId: Long
)
