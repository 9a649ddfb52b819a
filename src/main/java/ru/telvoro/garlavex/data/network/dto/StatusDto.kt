/*
 * A serializable pair of an id and a name for a status.
 */
package ru.telvoro.garlavex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class StatusDto(
    val id: Int,
    val name: String
)
