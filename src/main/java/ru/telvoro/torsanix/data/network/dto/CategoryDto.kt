/*
 * Serializable category record pairing an integer id with a name.
 */
package ru.telvoro.torsanix.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDto(
    val id: Int,
    val name: String
)
