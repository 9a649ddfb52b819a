/*
 * Network payload pairing a BannersDto with a display point string; neither field has a default
 * value.
 */
package ru.telvoro.banner.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SuccessScreenElbeVelEntityDto(
    val banners: BannersDto,
    val displayPoint: String
)
