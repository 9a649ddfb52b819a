/*
 * Serializable data holder carrying one required qrcId string, with no default.
 */
package ru.telvoro.subscriptions.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UnlinkSbpDto(
    val qrcId: String,
)
