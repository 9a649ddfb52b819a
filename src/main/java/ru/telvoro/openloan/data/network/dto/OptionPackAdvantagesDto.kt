/*
 * Serializable advantage entry with a title, description and icon, all non-null strings.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class OptionPackAdvantagesDto(
    val title: String,
    val description: String,
    val icon: String
)
