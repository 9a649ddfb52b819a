/*
 * Serializable pair of providerId and srcAccountNum; neither has a default, so decoding requires
 * both keys.
 */
package ru.telvoro.prideno.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class LimitRequestDto(
    val providerId: Int,
    val srcAccountNum: String,
)
