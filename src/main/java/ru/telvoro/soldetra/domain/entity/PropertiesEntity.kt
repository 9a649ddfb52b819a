/*
 * Wraps a single Boolean flag in an object that kotlinx.serialization can encode and decode.
 */
package ru.telvoro.soldetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class PropertiesEntity(
    val value: Boolean
)
