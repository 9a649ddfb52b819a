package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding goes through CellSerializer instead of the generated sealed-class serializer.
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    abstract val type: String
    abstract val id: String

    // Text cell with optional colour, alignment, vertical insets, accents and text style.
    @Serializable
    @SerialName("RichText")
    data class RichText(
        override val type: String = "RichText",
        override val id: String,
        val fullText: String,
        val fullTextColor: String? = null,
        val alignment: String? = null,
        val verticalInsets: Int? = null,
        val accents: List<Accent> = emptyList(),
        val textStyle: String? = null
    ) : CellDto()
}
