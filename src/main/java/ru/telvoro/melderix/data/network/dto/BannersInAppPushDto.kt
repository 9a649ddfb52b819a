/*
 * Serializable holder pairing an optional in-app push with an optional scroll timeout.
 */
package ru.telvoro.melderix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class BannersInAppPushDto(
    val inAppPush: MeldeRixDto?,
    val scrollTimeout: Long?
)
