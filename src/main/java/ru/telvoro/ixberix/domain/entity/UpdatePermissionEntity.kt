/*
 * A kotlinx.serialization-serializable value holding a single status string.
 */
package ru.telvoro.ixberix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePermissionEntity(
    val status: String
)
