/*
 * Serializable data holder, via kotlinx.serialization, carrying one active flag.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class RepositInfo(
    val isActive: Boolean,
)
