/*
 * Serializable data class with one required Boolean field, allowTransfers, and no default value.
 */
package ru.telvoro.valnodexV2.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SettingsDto(
    val allowTransfers: Boolean
)
