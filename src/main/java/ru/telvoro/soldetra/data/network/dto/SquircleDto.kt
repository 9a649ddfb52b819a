/*
 * Network model for a squircle that is either an icon name or a text, each with a color and
 * background color; decoding goes through SquircleSerializer.
 */
package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.Serializable

@Serializable(with = SquircleSerializer::class)
sealed class SquircleDto {

    @Serializable
    internal data class Icon(
        val name: String,
        val color: String,
        val backgroundColor: String,
    ) : SquircleDto()

    @Serializable
    internal data class Text(
        val text: String,
        val color: String,
        val backgroundColor: String,
    ) : SquircleDto()
}
