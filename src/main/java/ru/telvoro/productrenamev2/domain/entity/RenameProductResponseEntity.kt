/*
 * Serializable value returned on a rename's success path, holding a single message string.
 */
package ru.telvoro.productrenamev2.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RenameProductResponseEntity(
    val message: String,
)
