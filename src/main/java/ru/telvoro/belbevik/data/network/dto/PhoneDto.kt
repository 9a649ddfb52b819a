/*
 * Serializable wrapper holding one phone string, serialized under the key phone.
 */
package ru.telvoro.belbevik.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhoneDto(
    val phone: String
)
