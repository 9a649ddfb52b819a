package ru.telvoro.soldetra.data.network.dto

import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.InputFieldKeyboardType
import app.serializers.LocalDateSerializer

/**
 * Every cell is encoded and decoded through CellSerializer instead of the generated sealed-class
 * serializer.
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    @Serializable
    abstract class Configuration

    /**
     * Configuration has no default, so input without it fails to decode.
     */
    @Serializable
    @SerialName("InputField")
    data class InputField(
        override val type: String = "InputField",
        override val id: String,
        val placeholder: String,
        val value: String? = null,
        val keyboardType: InputFieldKeyboardType? = null,
        val textHelper: String? = null,
        val validationRules: List<ValidationRuleDto> = listOf(),
        val action: ActionDto? = null,
        val affects: List<String> = listOf(),
        val configuration: Configuration
    ): CellDto()

    /**
     * LocalDate needs LocalDateSerializer because kotlinx.serialization has no built-in support;
     * an absent value stays null.
     */
    @Serializable
    @SerialName("InputDate")
    data class InputDate(
        override val type: String = "InputDate",
        override val id: String,
        val placeholder: String,
        @Serializable(LocalDateSerializer::class)
        val value: LocalDate? = null,
        val displayFormat: String,
        val textHelper: String? = null,
        val validationRules: List<ValidationRuleDto> = listOf(),
        val action: ActionDto? = null,
        val affects: List<String> = listOf(),
    ) : CellDto()

    abstract val type: String
    abstract val id: String
}
