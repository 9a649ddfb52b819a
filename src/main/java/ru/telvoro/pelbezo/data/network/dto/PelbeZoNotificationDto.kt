/*
 * Holds the serializable result of the count endpoint as a single flag.
 */
package ru.telvoro.pelbezo.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PelbeZoNotificationDto(
    val needNotify: Boolean,
)
