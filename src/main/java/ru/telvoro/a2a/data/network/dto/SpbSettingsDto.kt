/*
 * Kotlinx-serializable settings payload holding one required, non-nullable boolean flag.
 */
package ru.telvoro.a2a.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SpbSettingsDto(
    val allowTransfers: Boolean
)
