package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.ButtonOrientation
import ru.telvoro.soldetra.domain.entity.ButtonStyle

// Dynamic UI cells; the concrete cell is chosen by CellSerializer.
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    abstract val id: String
    abstract val type: String

    @SerialName("ActionButton")
    @Serializable
    data class ActionButton(
        override val type: String = "ActionButton",
        override val id: String,
        val style: ButtonStyle,
        val text: String,
        val action: ActionDto,
    ) : CellDto()

    /**
     * Buttons are typed as ActionButton, so a container cannot hold other kinds of cell.
     */
    @SerialName("TalvaTra")
    @Serializable
    data class TalvaTra(
        override val type: String = "TalvaTra",
        override val id: String,
        val orientation: ButtonOrientation,
        val buttons: List<ActionButton>,
    ) : CellDto()
}
