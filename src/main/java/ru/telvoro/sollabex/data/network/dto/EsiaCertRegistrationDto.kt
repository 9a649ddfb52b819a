/*
 * Serializable response holding a required url; a null or missing value fails decoding.
 */
package ru.telvoro.sollabex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EsiaCertRegistrationDto(
    val url: String,
)
