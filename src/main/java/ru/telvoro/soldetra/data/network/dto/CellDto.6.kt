package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.SliderUnitType

@Serializable(with = CellSerializer::class)
sealed class CellDto {

    /**
     * value has no default, so with default Json settings its key must be present, even as null.
     */
    @SerialName("InputField")
    @Serializable
    class InputField(
        val value: String?
    ) : CellDto() {

        @Serializable(with = ConfigurationSerializer::class)
        sealed class Configuration {

            /**
             * The JSON names NumberConfiguration and TextConfiguration differ from the Kotlin
             * class names, so renaming a class keeps its JSON name, while editing the string
             * changes it.
             */
            @SerialName("NumberConfiguration")
            @Serializable
            data class Number(
                val groupSeparator: String? = null,
                val decimalSeparator: String? = null,
                val decimalScale: Int? = null,
                val prefix: String? = null,
                val suffix: String? = null
            ) : Configuration()

            @SerialName("TextConfiguration")
            @Serializable
            data class Text(
                val maxLines: Int? = null,
                val mask: String? = null
            ) : Configuration()
        }
    }

    @SerialName("InputSlider")
    @Serializable
    class InputSlider(
        private val type: String = "InputSlider",
        private val id: String,
        private val label: String,
        private val unitType: SliderUnitType,
        private val properties: Properties,
        private val action: ActionDto? = null,
        private val affects: List<String> = emptyList()
    ) : CellDto()
}
