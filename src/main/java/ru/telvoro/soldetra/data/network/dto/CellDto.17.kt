package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CellSerializer::class)
sealed class CellDto {

    /**
     * Nullable; SquircleCell defaults it to its serial name "squircleLeftText".
     */
    abstract val type: String?

    @SerialName("squircleLeftText")
    @Serializable
    data class SquircleCell(
        override val type: String? = "squircleLeftText",
        val iconComponent: CellIconComponentDto? = null,
        val leftTitle: String? = null,
        val leftDescription: String? = null,
        val leftTooltip: String? = null,
        val style: StyleDto? = null
    ) : CellDto() {
        @Serializable
        data class StyleDto(
            val leftTitleTextStyle: String? = null,
            val leftDescriptionTextStyle: String? = null
        )
    }

    companion object {
        /**
         * Returns CellSerializer, so companion lookups decode with the same serializer named in
         * the class annotation.
         */
        fun serializer(): KSerializer<CellDto> = CellSerializer
    }
}
