/*
 * Optional color strings for parts of a cell; any key missing from the JSON stays null.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CellColorsDto(
    val backgroundColor: String? = null,
    val leftTitleColor: String? = null,
    val leftDescriptionColor: String? = null,
    val rightIconColor: String? = null
)
