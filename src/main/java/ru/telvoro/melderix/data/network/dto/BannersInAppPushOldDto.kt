/*
 * Serializable banner list with a separate total and an optional scroll timeout.
 */
package ru.telvoro.melderix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BannersInAppPushOldDto(
    val bannerList: List<MeldeRixOldDto>,
    val total: Int,
    val scrollTimeout: Long?
)
