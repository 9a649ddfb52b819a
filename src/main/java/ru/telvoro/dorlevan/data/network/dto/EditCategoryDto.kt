/*
 * Holds a category id plus name, icon, color and background-color strings, serializable by
 * kotlinx.
 */
package ru.telvoro.dorlevan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class EditCategoryDto(
    val id: String,
    val name: String,
    val icon: String,
    val color: String,
    val backgroundColor: String
)
