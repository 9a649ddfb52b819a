/*
 * Serializable size record whose defaults let decoding omit any field, leaving it inactive.
 */
package ru.telvoro.teldedex.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CompanySizeEntity(
    val id: String = "",
    val name: String = "",
    val isActive: Boolean = false,
)
