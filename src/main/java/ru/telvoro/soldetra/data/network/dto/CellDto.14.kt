package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Базовый класс для ячеек в ответе сервера.
 * Конкретная ячейка определяется полем type, например
 * { "type": "SimpleInfoCell", "id": "...", ... }
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {    
    abstract val type: String
    abstract val id: String

    /**
     * The serial name equals the default of type, so the subtype name and the type field hold the
     * same value.
     */
    @SerialName("SimpleInfoCell")
    @Serializable
    data class SimpleInfoCell(
        override val type: String = "SimpleInfoCell",
        override val id: String,

        val leftContent: LeftContentDto,
        @Serializable(with = RightContentSerializer::class)
        val rightContent: RightContentDto? = null,

        val descriptionFirst: Boolean = false,
        val action: ActionDto? = null,
        val colors: CellColorsDto? = null,
    ) : CellDto()

    companion object {
        /**
         * Exposes CellSerializer as CellDto.serializer(), the serializer named on the class
         * annotation.
         */
        fun serializer(): KSerializer<CellDto> = CellSerializer
    }
}
