package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every CellDto subclass is read and written through CellSerializer rather than the default
 * sealed-class handling.
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    abstract val type: String
    abstract val id: String

    /**
     * Items can hold further cells, including other ExpandableCells.
     */
    @Serializable
    @SerialName("ExpandableCell")
    data class ExpandableCell(
        override val type: String = "ExpandableCell",
        override val id: String,
        val leftContent: LeftContentDto,
        val expanded: Boolean,
        val items: List<CellDto>,
    ) : CellDto()

}
