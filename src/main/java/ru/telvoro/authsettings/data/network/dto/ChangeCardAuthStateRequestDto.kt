/*
 * Serializable request body naming one card, by icdbId, whose auth state should change.
 */
package ru.telvoro.authsettings.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChangeCardAuthStateRequestDto(
    val icdbId: Long,
)
