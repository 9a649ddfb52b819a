/*
 * Serializable wrapper around a single string id, kept as its own type.
 */
package ru.telvoro.jalraria.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OperationIdEntity(
    val id: String,
)
