/*
 * Serializable payload for creating a category from a name plus icon and colour strings.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateCategoryDto(
    val name: String,
    val icon: String,
    val color: String,
    val backgroundColor: String
)
