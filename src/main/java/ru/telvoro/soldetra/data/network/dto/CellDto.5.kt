package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.InputFieldKeyboardType

/**
 * DTO-класс. Используется для парсинга конфигурации ячейки с помощью библиотеки сериализации
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {

    /**
     * The serial name and the type default are both "InputField" and should be kept equal. Omitted
     * lists decode as empty; id, placeholder and configuration are required.
     */
    @SerialName("InputField")
    @Serializable
    data class InputField(
        override val type: String = "InputField",
        override val id: String,
        val placeholder: String,
        val value: String? = null,
        val keyboardType: InputFieldKeyboardType? = null,
        val textHelper: String? = null,
        val validationRules: List<ValidationRuleDto> = emptyList(),
        val action: ActionDto? = null,
        val affects: List<String> = emptyList(),
        val configuration: Configuration,
    ) : CellDto()

}
