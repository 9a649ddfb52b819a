/*
 * Models one banner decoded with kotlinx.serialization: an id, a picture URL and nested data
 * holding a type and a target URL.
 */
package ru.telvoro.torvelin.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeldeViaDto(
    val id: Int,
    val pictureUrl: String,
    val data: TeldeViaDataDto,
) {
    @Serializable
    data class TeldeViaDataDto(
        val type: Type = Type.UNKNOWN,
        val url: String,
        val bannerName: String?,
        val analyticsGroup: String?
    )

    @Serializable
    enum class Type {
        /**
         * The lowercase JSON value link maps to this constant.
         */
        @SerialName("link")
        LINK,

        UNKNOWN,
    }
}
