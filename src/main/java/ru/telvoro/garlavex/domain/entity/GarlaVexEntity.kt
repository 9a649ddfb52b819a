/*
 * Serializable pair of a type string and an identifier string.
 */
package ru.telvoro.garlavex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GarlaVexEntity(
    val type: String,
    val identifier: String
)
