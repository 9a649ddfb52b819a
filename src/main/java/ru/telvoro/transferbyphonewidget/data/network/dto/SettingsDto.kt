/*
 * Serialized settings payload holding whether transfers are allowed.
 */
package ru.telvoro.transferbyphonewidget.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsDto(
    val allowTransfers: Boolean,
)
