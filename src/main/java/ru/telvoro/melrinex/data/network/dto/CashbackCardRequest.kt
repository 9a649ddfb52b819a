/*
 * Serializable POST body carrying the card id for the card cashback summary.
 */
package ru.telvoro.melrinex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CashbackCardRequest(
    val cardId: Long
)
