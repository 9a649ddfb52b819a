/*
 * Kotlinx-serializable five-field payload; without @SerialName, each property name is its own
 * serial key.
 */
package ru.telvoro.renvinor.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OnlineTransferCreateRequestEntity(
    val iki: String,
    val cba: String,
    val marketType: String,
    val amount: Double,
    val currency: String
)
