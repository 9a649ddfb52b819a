/*
 * Serializable pairing of an identifier value with its type, both kept as strings.
 */
package ru.telvoro.dordalio.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class IdentifierEntity(
    val type: String,
    val identifier: String
)
