/*
 * Serializable response with one required license string; an absent key fails decoding.
 */
package ru.telvoro.sollabex.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BraviTroLicenseDto(
    @SerialName("license")
    val license: String,
)
