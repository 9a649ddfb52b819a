/*
 * Serializable request body for an online money-in transfer, carrying iki, cba, market type, a
 * Double amount and a currency.
 */
package ru.telvoro.dranevia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OnlineTransferCreateRequestEntity(
    val iki: String,

    val cba: String,

    val marketType: String,

    val amount: Double,

    val currency: String,
)
