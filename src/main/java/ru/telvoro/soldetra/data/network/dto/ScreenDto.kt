/*
 * Holds a screen payload for kotlinx.serialization, decoding each cell in items through
 * CellSerializer.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

/**
 * By default header must appear in the input, even as null, because it has no default value.
 */
@Serializable
data class ScreenDto(
    val id : String,
    val navigationParams: NavigationParamsDto? = null,
    val header: HeaderDto?,
    val items : List<@Serializable(with = CellSerializer::class) CellDto>,
    val footer: FooterDto? = null,
    val parentScreenPath: String? = null,
)
