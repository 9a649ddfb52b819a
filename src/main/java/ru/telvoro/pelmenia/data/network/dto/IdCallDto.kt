/*
 * Serializable wrapper carrying only a single required call id string.
 */
package ru.telvoro.pelmenia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class IdCallDto(
    val idCall: String
)
