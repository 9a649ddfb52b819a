/*
 * Serializable request body carrying only the card identifier as a Long.
 */
package ru.telvoro.ccdetails.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class CashbackEntityRequest(
    val cardId: Long
)
