package ru.telvoro.soldetra.presentation.model.cell

import androidx.compose.runtime.Immutable
import java.time.LocalDate
import kotlinx.serialization.Serializable
import ru.telvoro.soldetra.domain.entity.InputFieldKeyboardType
import ru.telvoro.soldetra.presentation.model.ActionModel
import app.serializers.LocalDateSerializer

@Serializable
@Immutable
sealed class CellModel : java.io.Serializable {

    @Serializable
    @Immutable
    data class InputField(
        override val id: String,
        val placeholder: String,
        val value: String?,
        val keyboardType: InputFieldKeyboardType?,
        val textHelper: String?,
        val validationRules: List<ValidationRuleModel>,
        val action: ActionModel?,
        val affects: List<String>,
        val configuration: Configuration
    ) : CellModel()

    /**
     * kotlinx has no built-in LocalDate serializer, so value needs LocalDateSerializer.
     */
    @Serializable
    @Immutable
    data class InputDate(
        override val id: String,
        val placeholder: String,
        @Serializable(with = LocalDateSerializer::class)
        val value: LocalDate?,
        val formattedValue: String?,
        val displayFormat: String,
        val textHelper: String?,
        val validationRules: List<ValidationRuleModel>,
        val action: ActionModel?,
        val affects: List<String>
    ) : CellModel()

}
