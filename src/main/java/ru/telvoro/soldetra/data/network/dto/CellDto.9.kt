package ru.telvoro.soldetra.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.c_2

/**
 * Encoding and decoding go through CellSerializer instead of the default sealed-class serializer.
 */
@Serializable(with = CellSerializer::class)
sealed class CellDto {
    private object InputSuggestionsConst {
        const val TYPE = "InputSuggestions"
    }

    /**
     * The SerialName and the type default share one constant, so the discriminator and the stored
     * type value cannot drift apart.
     */
    @SerialName(InputSuggestionsConst.TYPE)
    @Serializable
    data class InputSuggestions(
        val type: String = InputSuggestionsConst.TYPE,
        private val id: String,
        val placeholder: String,
        val cellPattern: CellPattern,
        val maxLines: Int,
        val validationRules: List<ValidationRuleDto> = emptyList(),
        val affects: List<String> = emptyList(),
        val value: c_2? = null,
        val formattedValue: String? = null,
        val dataSource: DataSource? = null,
        val action: ActionDto? = null,
    ) : CellDto() {

        /** Паттерн ячейки */
        @Serializable
        data class CellPattern(
            val title: String,
            val description: String? = null,
        )

        @Serializable
        data class DataSource(
            val dictionaryPath: String,
        )
    }
}
