package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.SliderUnitType

/**
 * The whole hierarchy is serialized through CellSerializer, not the default sealed-class handling.
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    
    @SerialName("InputSlider")
    @Serializable
    data class InputSlider(
        override val type: String = "InputSlider",
        override val id: String,
        val label: String,
        val unitType: SliderUnitType,
        val properties: Properties,
        val action: ActionDto? = null,
        val affects: List<String> = emptyList()
    ) : CellDto()

    companion object
}
