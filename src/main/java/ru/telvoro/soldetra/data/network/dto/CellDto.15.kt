package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.PropertiesEntity

// Cell of the dynamic UI; the concrete cell type is chosen by CellSerializer.
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    abstract val id: String
    abstract val type: String

    /**
     * If the input omits them, action decodes as null and affects as an empty list.
     */
    @Serializable
    @SerialName("SimpleSwitchCell")
    data class SimpleSwitchCell(
        override val type: String = "SimpleSwitchCell",
        override val id: String,
        val leftContent: LeftContentDto,
        val properties: PropertiesEntity,
        val action: ActionDto? = null,
        val affects: List<String> = emptyList()
    ) : CellDto()


    /**
     * Unlike the other cells, type has no default here, so decoded input must carry it. The fields
     * are private, so code outside this class cannot read them.
     */
    @Serializable
    @SerialName("SquircleCell")
    data class SquircleCell(
        override val type: String,
        override val id: String,
        private val squircle: SquircleDto,
        private val leftContent: LeftContentDto,
        private val rightContent: RightContentDto?,
        private val descriptionFirst: Boolean,
        private val action: ActionDto?,
        private val colors: CellColorsDto?,
        private val style: StyleDto?
    ) : CellDto()

    @Serializable
    @SerialName("Spacer")
    data class Spacer(
        override val type: String = "Spacer",
        override val id: String,
        val height: Int
    ) : CellDto()
}
