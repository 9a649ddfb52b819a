/*
 * Serializable body for the status call, carrying only the cba string.
 */
package ru.telvoro.ralrator.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CydeTraStatusRequestDto(
    val cba: String
)
