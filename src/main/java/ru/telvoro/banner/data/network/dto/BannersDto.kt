/*
 * Deserializes a banner response into its banner list, a total count and an optional scroll
 * timeout.
 */
package ru.telvoro.banner.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannersDto(
    @SerialName("bannerList")
    val bannerList: List<BannerDto>,
    @SerialName("total")
    val total: Int,
    @SerialName("scrollTimeout")
    val scrollTimeout: Long?
)
