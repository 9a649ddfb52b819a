/*
 * Serializable category entry; description defaults to empty, so input may omit it.
 */
package ru.telvoro.brarivia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CategoryEntity(
    val id: Long,
    val name: String,
    val description: String = "",
    val duration: String
)
