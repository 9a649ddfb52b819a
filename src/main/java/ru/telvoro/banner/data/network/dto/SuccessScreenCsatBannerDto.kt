/*
 * Network payload pairing a deep link with a display point; both fields must be present when
 * decoded.
 */
package ru.telvoro.banner.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SuccessScreenCsatBannerDto(
    val deepLink: String,
    val displayPoint: String
)
