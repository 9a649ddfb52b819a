/*
 * Maps a serialized card; every field is required because none has a default.
 */
package ru.telvoro.evbeto.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val id: Long,
    val pan: String,
    val paymentSystemId: String,
    val product: String,
    val typeId: String,
)
