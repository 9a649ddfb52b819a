/*
 * Serializable data class holding three required strings: phone, bankId and srcCba.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PamRequestDto(
    val phone: String,
    val bankId: String,
    val srcCba: String,
)
