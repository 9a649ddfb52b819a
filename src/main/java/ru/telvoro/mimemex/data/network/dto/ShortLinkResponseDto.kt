/*
 * Serializable response holding the shortened link, read from the JSON field shortUrl.
 */
package ru.telvoro.mimemex.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShortLinkResponseDto(
    @SerialName("shortUrl")
    val shortUrl: String
)
