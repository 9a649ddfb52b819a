package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.PropertiesEntity

@Serializable(with = CellSerializer::class)
sealed class CellDto {

    abstract val id: String
    abstract val type: String

    /**
     * Type defaults to the SerialName text, so a cell built in code carries the same type as a
     * decoded one; absent action or affects decode as null or an empty list.
     */
    @Serializable
    @SerialName("SimpleCheckboxCell")
    data class SimpleCheckboxCell(
        override val type: String = "SimpleCheckboxCell",
        override val id: String,
        val leftContent: LeftContentDto,
        val properties: PropertiesEntity,
        val action: ActionDto? = null,
        val affects: List<String> = emptyList()
    ) : CellDto()

    @Serializable
    @SerialName("RichText")
    class RichText(
        override val type: String = "RichText",
        override val id: String,
    ) : CellDto() {

        /**
         * Only accentText is required; absent colour and action decode as null.
         */
        @Serializable
        data class Accent(
            val accentText: String,
            val accentTextColor: String? = null,
            val action: ActionDto? = null,
        )

    }

}
