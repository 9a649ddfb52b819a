/*
 * Serializable POST body holding the single cba value for the account cashback summary.
 */
package ru.telvoro.melrinex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CashbackAccountRequest(
    val cba: String
)
