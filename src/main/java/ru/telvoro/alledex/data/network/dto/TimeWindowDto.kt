/*
 * Serializable network record pairing an integer id with a name.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class TimeWindowDto(
    val id: Int,
    val name: String,
)
