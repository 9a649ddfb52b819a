package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.presentation.model.ActionModel

/**
 * Subclasses must stay serializable both by kotlinx.serialization and by java.io serialization.
 */
@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {

    @Serializable
    @Immutable
    data class InputSuggestions(
        val id: String,
        val placeholder: String,
        val cellPattern: CellPattern,
        val maxLines: Int,
        val validationRules: List<ValidationRuleModel>,
        val affects: List<String>,
        val value: kotlinx.serialization.json.c_2?,
        val formattedValue: String?,
        val dictionaryPath: String?,
        val action: ActionModel?
    ) : CellModel() {

        /**
         * Implements java.io.Serializable itself, since Java-serializing InputSuggestions fails if
         * any field's type isn't serializable.
         */
        @Serializable
        @Immutable
        data class CellPattern(
            val title: String,
            val description: String?
        ) : java.io.Serializable
    }

}
