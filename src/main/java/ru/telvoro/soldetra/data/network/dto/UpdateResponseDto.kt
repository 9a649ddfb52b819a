/*
 * Kotlinx-serialization model of an update payload, where one screen update is wrapped in an
 * object and each cell in its item list is decoded by CellSerializer.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateResponseDto(val update: UpdateDto) {


    @Serializable
    data class UpdateDto(
        val screenId: String,
        val parentScreenPath: String?,
        val items: List<@Serializable(with = CellSerializer::class) CellDto>,
        val footer: FooterDto?
    )
}
