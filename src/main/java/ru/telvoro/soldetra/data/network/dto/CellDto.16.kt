package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All cell subtypes are serialized through CellSerializer instead of the generated sealed-class
 * serializer.
 */
@Serializable(CellSerializer::class)
sealed class CellDto {

    /**
     * The serial name equals the default of type, so both identify this subtype by the same
     * string.
     */
    @SerialName("SquircleCell")
    @Serializable
    data class SquircleCell(
        override val type: String = "SquircleCell",
        override val id: String,
        @Serializable(with = SquircleSerializer::class)
        val squircle: SquircleDto,
        val leftContent: LeftContentDto,
        @Serializable(with = RightContentSerializer::class)
        val rightContent: RightContentDto? = null,
        val descriptionFirst: Boolean = false,
        val action: ActionDto? = null,
        val colors: CellColorsDto? = null,
        val style: StyleDto? = null
    ) : CellDto()

}
