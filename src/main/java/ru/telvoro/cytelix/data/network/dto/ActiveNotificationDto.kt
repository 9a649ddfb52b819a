/*
 * Response body for the active-notification check; a missing field decodes as false.
 */
package ru.telvoro.cytelix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ActiveNotificationDto(
    val hasActiveNotification: Boolean = false,
)
