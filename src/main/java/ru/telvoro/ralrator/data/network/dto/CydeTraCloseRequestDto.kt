/*
 * Serializable body for the close call, carrying only the cba string.
 */
package ru.telvoro.ralrator.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CydeTraCloseRequestDto(
    val cba: String
)
