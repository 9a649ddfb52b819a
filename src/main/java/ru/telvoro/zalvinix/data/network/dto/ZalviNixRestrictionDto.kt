/*
 * Serializable record with a required type string and three nullable string fields.
 */
package ru.telvoro.zalvinix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ZalviNixRestrictionDto(
    val type: String,
    val name: String?,
    val documentNumber: String?,
    val documentType: String?,
)
