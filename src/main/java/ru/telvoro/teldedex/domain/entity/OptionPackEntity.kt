/*
 * Holds an option pack's id and name as a value class that kotlinx.serialization can encode.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OptionPackEntity(
    val id: String,
    val name: String
)
