/*
 * Serializable response holding a single code string, which decoding requires to be present.
 */
package ru.telvoro.belrino.data.network.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class PostCodeResponseDto(
    val code: String,
)
