/*
 * Serializable response wrapper holding one required document string.
 */
package ru.telvoro.lantato.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DisclaimerDto(
    val document: String
)
